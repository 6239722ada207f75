/*
 * State value carrying a download progress float; two instances are equal exactly when their
 * progress values compare equal.
 */
package ota.update;

import com.google.android.gms.internal.measurement.j4_2;

public final class DownloadingState extends j4_2 {
    public final float progress;

    public DownloadingState(float progress) {
        super();
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare makes NaN equal NaN and 0.0f unequal to -0.0f, and Float.hashCode agrees
        // with that.
        return this != other ? other instanceof DownloadingState && Float.compare(this.progress, ((DownloadingState)other).progress) == 0 : true;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.progress);
    }

    @Override
    public String toString() {
        return "Downloading(progress=" + this.progress + ')';
    }
}
