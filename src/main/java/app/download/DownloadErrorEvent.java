/*
 * Value type for a failed download, identified by id and url. equals and hashCode use both fields,
 * while the fixed text "Download failed" appears only in toString. The constructor checks neither
 * field, so a null id or url makes equals and hashCode throw NullPointerException.
 */
package app.download;

public final class DownloadErrorEvent extends DownloadEvent {
    public final String id;
    public final String url;

    public DownloadErrorEvent(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DownloadErrorEvent) || !id.equals(((DownloadErrorEvent) other).id) || !url.equals(((DownloadErrorEvent) other).url)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        // 1599312875 is the hash of the fixed error message, times 31
        return url.hashCode() + (1599312875 + id.hashCode()) * 31;
    }

    public final String toString() {
        return "Error(error=" + "Download failed" + ", id=" + id + ", url=" + url + ")";
    }
}
