package app.ota;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import d8.t1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;

public final class DownloadTracker {
    public final Context context;
    public final AppVersionChecker updater;
    public final ApkInfoExtractor tracker;
    public final SharedPreferences prefs;

    public DownloadTracker(final Context context, final AppVersionChecker updater, final ApkInfoExtractor tracker) {
        this.context = context;
        this.updater = updater;
        this.tracker = tracker;

        final SharedPreferences sharedPreferences = context.getSharedPreferences("ota_download_tracker", 0);
        sharedPreferences.getClass();

        prefs = sharedPreferences;

    }

    public final void deleteFile(final String path) {

        File file = null;

        try {

            if (path.startsWith("file://")) {

                final String filePath = Uri.parse(path).getPath();

                if (filePath != null) file = new File(filePath);

            } else {

                file = new File(path);

            }

        } catch (final Exception ignored) {}

        try {

            if (file != null && file.exists()) {

                if (file.delete()) {

                    t1_2.t(6, this, "Deleted file: " + file.getName(), "DownloadTracker");

                } else {

                    t1_2.t(6, this, "Failed to delete file: " + file.getName(), "DownloadTracker");

                }

            }

        } catch (final Exception e) {

            t1_2.t(6, this, "Error deleting file: " + e.getMessage(), "DownloadTracker");

        }

    }

    // Get list of pending downloads from persistent storage
    public final List<PendingDownload> getPendingDownloads() {

        final String json = prefs.getString("pending_downloads", null);

        final EmptyList r = EmptyList.INSTANCE;

        if (json == null) return r;

        try {

            final JSONArray array = new JSONArray(json);

            final IntRange indices = RangesKt.until(0, array.length());

            final ArrayList<PendingDownload> result = new ArrayList<>();

            final Iterator iterator = indices.iterator();

            while (iterator.hasNext()) {

                final JSONObject obj = array.getJSONObject(((IntIterator) iterator).nextInt());

                final String packageName = obj.getString("packageName");
                packageName.getClass();

                final long versionCode = obj.getLong("versionCode");

                final String filePath = obj.getString("filePath");
                filePath.getClass();

                result.add(new PendingDownload(versionCode, packageName, filePath));

            }

            return result;

        } catch (final Exception e) {

            t1_2.t(6, this, "Error reading pending downloads: " + e.getMessage(), "DownloadTracker");

            return r;

        }

    }

    // Save list of pending downloads to persistent storage
    public final void savePendingDownloads(final ArrayList<PendingDownload> list) {

        try {

            final JSONArray array = new JSONArray();

            for (final PendingDownload it : list) {

                final JSONObject obj = new JSONObject();

                obj.put("packageName", it.packageName);
                obj.put("versionCode", it.versionCode);
                obj.put("filePath", it.filePath);

                array.put(obj);

            }

            final SharedPreferences.Editor editor = prefs.edit();

            editor.putString("pending_downloads", array.toString());

            editor.apply();

        } catch (final Throwable th) {

            throw rethrow(th);

        }

    }

    // Add a download to tracking list
    public final void trackDownload(final PendingDownload apk) {

        final ArrayList<PendingDownload> mutableList = new ArrayList<>(getPendingDownloads());

        CollectionsKt.removeAll(mutableList, new bc.a_2(2, apk));

        mutableList.add(apk);

        savePendingDownloads(mutableList);

        t1_2.t(6, this, "Tracking download: " + apk.packageName + " v" + apk.versionCode, "DownloadTracker");

    }

    // Remove a download from tracking
    public final void untrackDownload(final String path) {

        final ArrayList<PendingDownload> mutableList = new ArrayList<>(getPendingDownloads());

        CollectionsKt.removeAll(mutableList, new bc.a_2(3, path));

        savePendingDownloads(mutableList);

        t1_2.t(6, this, "Untracked download: ".concat(path), "DownloadTracker");

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
