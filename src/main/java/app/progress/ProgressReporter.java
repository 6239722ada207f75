package app.progress;

/** Shows an update's progress text; the text carries one %d that receives the percent. */
public interface ProgressReporter {
    void report(String text, int progress);
}
