// Stand-in for Firebase Crashlytics' AutoValue_CrashlyticsReport_Session_Event_Application_ProcessDetails.
package model;

import java.util.Objects;

public final class ProcessDetailsBase extends ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public ProcessDetailsBase(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public int getPid() {
        return pid;
    }

    @Override
    public boolean isDefaultProcess() {
        return defaultProcess;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only this class can compare equal here, while AutoValue's equals accepts any
        // ProcessDetails.
        if (!(o instanceof ProcessDetailsBase)) {
            return false;
        }
        ProcessDetailsBase other = (ProcessDetailsBase) o;
        return processName.equals(other.processName) && pid == other.pid && importance == other.importance && defaultProcess == other.defaultProcess;
    }

    @Override
    public int hashCode() {
        // Objects.hash gives other values than AutoValue's 1000003 multiply-and-xor hash.
        return Objects.hash(processName, pid, importance, defaultProcess);
    }

    @Override
    public String toString() {
        return "ProcessDetails{processName=" + processName + ", pid=" + pid + ", importance=" + importance + ", defaultProcess=" + defaultProcess + "}";
    }
}
