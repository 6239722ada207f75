// Stand-in for Firebase Crashlytics' ProcessDetails builder: setFlags has bit 1 for pid, 2 for
// importance and 4 for defaultProcess.
package model;

public final class ProcessDetailsBuilder {
    /**
     * Set directly, this field takes null here, while AutoValue's setter throws
     * NullPointerException on null.
     */
    public String processName;
    public int pid;
    public int importance;
    public boolean defaultProcess;
    public byte setFlags;

    public ProcessDetails build() {
        if (setFlags == 7 && processName != null) {
            return new ProcessDetailsBase(processName, pid, importance, defaultProcess);
        }
        StringBuilder missing = new StringBuilder();
        if (processName == null) {
            missing.append(" processName");
        }
        if ((setFlags & 1) == 0) {
            missing.append(" pid");
        }
        if ((setFlags & 2) == 0) {
            missing.append(" importance");
        }
        if ((setFlags & 4) == 0) {
            missing.append(" defaultProcess");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
