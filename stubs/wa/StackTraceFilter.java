// Stand-in for Firebase Crashlytics' stack-trace trimming strategy interface.
package wa;

public interface StackTraceFilter {
    StackTraceElement[] removeRepeatedFrames(StackTraceElement[] stackTrace);
}
