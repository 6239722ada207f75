/*
 * Immutable id and url pair that DownloadFlowFactory.createFlow takes to build a flow. Two
 * requests are equal when both strings are equal.
 */
package app.download;

public final class DownloadFileRequest {
    public final String id;
    public final String url;

    public DownloadFileRequest(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DownloadFileRequest) || !id.equals(((DownloadFileRequest) other).id) || !url.equals(((DownloadFileRequest) other).url)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-based combination: 31 times the id hash, plus the url hash.
        return url.hashCode() + (id.hashCode() * 31);
    }

    public final String toString() {
        return "DownloadFileRequest(id=" + id + ", url=" + url + ")";
    }
}
