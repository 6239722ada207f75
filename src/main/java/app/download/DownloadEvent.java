package app.download;

/** What a download reports while it runs: progress, success with the file, or failure. */
public abstract class DownloadEvent {
    public DownloadEvent() {
    }
}
