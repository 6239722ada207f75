/*
 * Value type for a completed download, carrying filePath together with id and url. All three take
 * part in equals and hashCode, so the same id and url with a different filePath compare unequal.
 */
package app.download;

public final class DownloadSuccessEvent extends DownloadEvent {
    public final String filePath;
    public final String id;
    public final String url;

    public DownloadSuccessEvent(String filePath, String id, String url) {
        this.filePath = filePath;
        this.id = id;
        this.url = url;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DownloadSuccessEvent) || !filePath.equals(((DownloadSuccessEvent) other).filePath) || !id.equals(((DownloadSuccessEvent) other).id) || !url.equals(((DownloadSuccessEvent) other).url)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        // Same 31-based fold as the other events, with filePath first: (filePath hash times 31
        // plus id hash) times 31, plus url hash.
        return url.hashCode() + (filePath.hashCode() * 31 + id.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder text = new StringBuilder("Success(filePath=");
        text.append(filePath);
        text.append(", id=");
        text.append(id);
        text.append(", url=");
        text.append(url);
        text.append(")");
        return text.toString();
    }
}
