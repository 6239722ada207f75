/*
 * Value type reporting progress for one id and url. equals and hashCode compare all three fields,
 * and toString renders them as Progress(progress=..., id=..., url=...).
 */
package app.download;

public final class DownloadProgressEvent extends DownloadEvent {
    public final int progress;
    public final String id;
    public final String url;

    public DownloadProgressEvent(int progress, String id, String url) {
        this.progress = progress;
        this.id = id;
        this.url = url;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DownloadProgressEvent) || progress != ((DownloadProgressEvent) other).progress || !id.equals(((DownloadProgressEvent) other).id) || !url.equals(((DownloadProgressEvent) other).url)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        // Folds progress, id and url with factor 31. Integer.hashCode returns the int itself, so
        // progress 0 leaves 31 times the id hash plus the url hash.
        return url.hashCode() + (Integer.hashCode(progress) * 31 + id.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder text = new StringBuilder("Progress(progress=");
        text.append(progress);
        text.append(", id=");
        text.append(id);
        text.append(", url=");
        text.append(url);
        text.append(")");
        return text.toString();
    }
}
