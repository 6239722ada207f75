package app.download;

/**
 * Progress update for one download; id and url must be non-null because equals and hashCode
 * dereference them.
 */
public final class DownloadProgressEvent extends DownloadEvent {
    public final int progress;
    public final String id;
    public final String url;

    public DownloadProgressEvent(int progress, String id, String url) {
        this.progress = progress;
        this.id = id;
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // All three fields must match, so two reports of the same progress for one download
            // are equal.
            if (!(obj instanceof DownloadProgressEvent) || progress != ((DownloadProgressEvent) obj).progress || !id.equals(((DownloadProgressEvent) obj).id) || !url.equals(((DownloadProgressEvent) obj).url)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        return url.hashCode() + (Integer.hashCode(progress) * 31 + id.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Progress(progress=");
        sb2.append(progress);
        sb2.append(", id=");
        sb2.append(id);
        sb2.append(", url=");
        sb2.append(url);
        sb2.append(")");
        return sb2.toString();
    }
}
