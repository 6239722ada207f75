package app.ota;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import app.logging.LogKt;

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
    public final AppVersionChecker versionChecker;
    public final ApkInfoExtractor extractor;
    public final SharedPreferences prefs;

    public DownloadTracker(final Context context, final AppVersionChecker versionChecker, final ApkInfoExtractor extractor) {
        this.context = context;
        this.versionChecker = versionChecker;
        this.extractor = extractor;

        // MODE_PRIVATE keeps the preferences file readable only by this app.
        final SharedPreferences sharedPreferences = context.getSharedPreferences("ota_download_tracker", Context.MODE_PRIVATE);
        // Dereferencing the result throws a NullPointerException at once if no preferences object
        // came back.
        sharedPreferences.getClass();

        prefs = sharedPreferences;

    }

    public final void deleteFile(final String path) {

        File file = null;

        // Resolves the path the same way as ApkInfoExtractor.extract. A resolution error or a URI
        // without a path leaves file null, and then nothing is deleted.
        try {

            if (path.startsWith("file://")) {

                final String filePath = Uri.parse(path).getPath();

                if (filePath != null) file = new File(filePath);

            } else {

                file = new File(path);

            }

        } catch (final Exception ignored) {}

        try {

            // A file that does not exist is skipped silently. Only the delete result for an
            // existing file is logged.
            if (file != null && file.exists()) {

                if (file.delete()) {

                    LogKt.log(6, this, "Deleted file: " + file.getName(), "DownloadTracker");

                } else {

                    LogKt.log(6, this, "Failed to delete file: " + file.getName(), "DownloadTracker");

                }

            }

        } catch (final Exception e) {

            LogKt.log(6, this, "Error deleting file: " + e.getMessage(), "DownloadTracker");

        }

    }

    // Get list of pending downloads from persistent storage
    public final List<PendingDownload> getPendingDownloads() {

        final String json = prefs.getString("pending_downloads", null);

        final EmptyList none = EmptyList.INSTANCE;

        // Returns Kotlin's shared EmptyList when nothing is stored yet. That list can't be
        // modified, so callers copy it before editing.
        if (json == null) return none;

        try {

            final JSONArray array = new JSONArray(json);

            // Walks the indices from 0 up to length, exclusive. For example, an array of 3 entries
            // reads indices 0, 1 and 2.
            final IntRange indices = RangesKt.until(0, array.length());

            final ArrayList<PendingDownload> result = new ArrayList<>();

            final Iterator iterator = indices.iterator();

            while (iterator.hasNext()) {

                // The cast lets nextInt read each index without boxing it.
                final JSONObject entry = array.getJSONObject(((IntIterator) iterator).nextInt());

                final String packageName = entry.getString("packageName");
                // These dereferences fail fast if a string field comes back null. A missing key
                // already throws inside getString.
                packageName.getClass();

                final long versionCode = entry.getLong("versionCode");

                final String filePath = entry.getString("filePath");
                filePath.getClass();

                result.add(new PendingDownload(versionCode, packageName, filePath));

            }

            return result;

        } catch (final Exception e) {

            // A single bad entry or invalid JSON throws away the whole list, not just that entry,
            // and returns the empty list.
            LogKt.log(6, this, "Error reading pending downloads: " + e.getMessage(), "DownloadTracker");

            return none;

        }

    }

    // Save list of pending downloads to persistent storage
    public final void savePendingDownloads(final ArrayList<PendingDownload> list) {

        // Every entry is rewritten, so the stored array always mirrors the list that was passed
        // in.
        try {

            final JSONArray array = new JSONArray();

            for (final PendingDownload download : list) {

                final JSONObject entry = new JSONObject();

                entry.put("packageName", download.packageName);
                entry.put("versionCode", download.versionCode);
                entry.put("filePath", download.filePath);

                array.put(entry);

            }

            final SharedPreferences.Editor editor = prefs.edit();

            editor.putString("pending_downloads", array.toString());

            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a getPendingDownloads call right after this already sees the new
            // list.
            editor.apply();

        } catch (final Throwable error) {

            // Any Throwable from building the JSON or the editor is thrown as it is, checked or
            // not.
            throw rethrow(error);

        }

    }

    // Add a download to tracking list
    public final void trackDownload(final PendingDownload download) {

        // Copies into a mutable ArrayList, because getPendingDownloads may return the immutable
        // empty list.
        final ArrayList<PendingDownload> downloads = new ArrayList<>(getPendingDownloads());

        // Drops every stored entry that bc.PendingDownloadMatcher(2, download) accepts, then
        // appends the new download at the end.
        CollectionsKt.removeAll(downloads, new bc.PendingDownloadMatcher(2, download));

        downloads.add(download);

        savePendingDownloads(downloads);

        LogKt.log(6, this, "Tracking download: " + download.packageName + " v" + download.versionCode, "DownloadTracker");

    }

    // Remove a download from tracking
    public final void untrackDownload(final String packageName) {

        final ArrayList<PendingDownload> downloads = new ArrayList<>(getPendingDownloads());

        // Drops every entry that bc.PendingDownloadMatcher(3, packageName) accepts. The APK file
        // on disk is left in place.
        CollectionsKt.removeAll(downloads, new bc.PendingDownloadMatcher(3, packageName));

        savePendingDownloads(downloads);

        LogKt.log(6, this, "Untracked download: ".concat(packageName), "DownloadTracker");

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

}
