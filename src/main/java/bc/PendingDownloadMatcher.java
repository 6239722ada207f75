package bc;

import app.ota.PendingDownload;

import kotlin.jvm.functions.Function1;

/**
 * Predicates that pick the tracked downloads to drop, chosen by kind. Kind 2 matches a record of
 * the same package as the captured download (one record per package); kind 3 matches a record of
 * the captured package name.
 */
public final class PendingDownloadMatcher implements Function1<PendingDownload, Boolean> {
    public final int kind;
    public final Object captured;

    public PendingDownloadMatcher(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Boolean invoke(PendingDownload it) {
        switch (kind) {
            case 2:
                return it.packageName.equals(((PendingDownload) captured).packageName);
            default:
                return it.packageName.equals(captured);
        }
    }
}
