package app.download;

/**
 * Completion event carrying the local file path; all three fields must be non-null because equals
 * and hashCode dereference them.
 */
public final class DownloadSuccessEvent extends DownloadEvent {
    public final String filePath;
    public final String id;
    public final String url;

    public DownloadSuccessEvent(String filePath, String id, String url) {
        this.filePath = filePath;
        this.id = id;
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The path takes part in equality, so one download finishing at two paths gives two
            // distinct events.
            if (!(obj instanceof DownloadSuccessEvent) || !filePath.equals(((DownloadSuccessEvent) obj).filePath) || !id.equals(((DownloadSuccessEvent) obj).id) || !url.equals(((DownloadSuccessEvent) obj).url)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        return url.hashCode() + (filePath.hashCode() * 31 + id.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Success(filePath=");
        sb2.append(filePath);
        sb2.append(", id=");
        sb2.append(id);
        sb2.append(", url=");
        sb2.append(url);
        sb2.append(")");
        return sb2.toString();
    }
}
