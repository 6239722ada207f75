/*
 * Collects details of the running processes that share the app's uid and finds the current process
 * among them. getSameUidProcesses asks ActivityManager for running processes, drops null entries
 * and other uids, then builds a ProcessDetails for each, marking the one named like the app's
 * default process. getCurrentProcess matches that list by pid. When there is no match, it builds
 * details from the platform's own process name and the current pid.
 */
package crash.reporting;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import model.ProcessDetails;
import model.ProcessDetailsBase;
import model.ProcessDetailsBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProcessInfoUtils {
    public static final ProcessInfoUtils INSTANCE = new ProcessInfoUtils();

    /**
     * Returns details of all running processes that share this app's uid.
     */
    public static ArrayList<ProcessDetails> getSameUidProcesses(Context context) {
        // Throws NullPointerException at once when context is null.
        context.getClass();

        int uid = context.getApplicationInfo().uid;
        String defaultProcessName = context.getApplicationInfo().processName;

        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList;

        Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        // A missing ActivityManager or a null process list both become an empty list, so the
        // method then returns an empty result.
        runningAppProcessInfoList = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        if (runningAppProcessInfoList == null) {
            runningAppProcessInfoList = (List) EmptyList.INSTANCE;
        }

        // Null entries are dropped before the uid filter reads their uid field.
        ArrayList<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoListNonNull = new ArrayList<ActivityManager.RunningAppProcessInfo>();
        for (ActivityManager.RunningAppProcessInfo value : runningAppProcessInfoList) {
            if (value != null) {
                runningAppProcessInfoListNonNull.add(value);
            }
        }

        ArrayList<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoListFiltered = new ArrayList<ActivityManager.RunningAppProcessInfo>();
        for (ActivityManager.RunningAppProcessInfo value : runningAppProcessInfoListNonNull) {
            if (value.uid == uid) {
                runningAppProcessInfoListFiltered.add(value);
            }
        }

        // Presizes the output to the filtered count, since each kept process yields exactly one
        // entry.
        ArrayList<ProcessDetails> processDetailsList = new ArrayList<ProcessDetails>(CollectionsKt.collectionSizeOrDefault(runningAppProcessInfoListFiltered, 10));
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcessInfoListFiltered.iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = iterator.next();

            ProcessDetailsBuilder processDetailsBuilder = new ProcessDetailsBuilder();

            String processName = runningAppProcessInfo.processName;
            // One process without a name aborts the whole call.
            if (processName == null) {
                throw new NullPointerException("Null processName");
            }
            processDetailsBuilder.processName = processName;
            processDetailsBuilder.pid = runningAppProcessInfo.pid;

            // Each bit records one set field: 1 for pid, 2 for importance and 4 for
            // defaultProcess, so after all three the byte is 7.
            processDetailsBuilder.setFlags = (byte) (processDetailsBuilder.setFlags | 1);
            processDetailsBuilder.importance = runningAppProcessInfo.importance;
            processDetailsBuilder.setFlags = (byte) (processDetailsBuilder.setFlags | 2);

            // True only for the process whose name equals the application's configured
            // processName; any other process of the same uid gets false.
            boolean isDefaultProcess = Intrinsics.areEqual(processName, defaultProcessName);

            processDetailsBuilder.defaultProcess = isDefaultProcess;
            processDetailsBuilder.setFlags = (byte) (processDetailsBuilder.setFlags | 4);
            processDetailsList.add(processDetailsBuilder.build());
        }
        return processDetailsList;
    }

    /**
     * Returns the current process; when it is not listed, builds its details from its name and pid.
     */
    public final ProcessDetails getCurrentProcess(Context context) {
        // Same null check on context as in getSameUidProcesses.
        context.getClass();

        String processName;
        int pid = Process.myPid();
        ArrayList<ProcessDetails> sameUidProcesses = getSameUidProcesses(context);

        // The first process with a matching pid wins; later ones are not examined.
        Object match = null;
        Iterator<ProcessDetails> it = sameUidProcesses.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ProcessDetailsBase) ((ProcessDetails) next)).pid == pid) {
                match = next;
                break;
            }
        }
        ProcessDetails processDetails = (ProcessDetails) match;
        if (processDetails != null) {
            return processDetails;
        }
        // Versions newer than TIRAMISU ask Process for the name; older ones use
        // Application.getProcessName, replacing null.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            processName = Process.myProcessName();
            processName.getClass();
        } else {
            processName = Application.getProcessName();
            if (processName == null) {
                processName = "";
            }
        }
        ProcessDetailsBuilder processDetailsBuilder = new ProcessDetailsBuilder();
        processDetailsBuilder.processName = processName;
        processDetailsBuilder.pid = pid;
        processDetailsBuilder.setFlags = (byte) (processDetailsBuilder.setFlags | 1);
        // The fallback reports importance 0 and marks the process as not default, whatever its
        // name.
        processDetailsBuilder.importance = 0;
        processDetailsBuilder.defaultProcess = false;
        // Sets bits 2 and 4 together, so the flag byte again ends at 7.
        processDetailsBuilder.setFlags = (byte) (((byte) (processDetailsBuilder.setFlags | 2)) | 4);
        return processDetailsBuilder.build();
    }
}
