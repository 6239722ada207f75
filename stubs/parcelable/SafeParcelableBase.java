// Stand-in for Play services' AbstractSafeParcelable: base of the SafeParcel-written classes.
package parcelable;

import android.os.Parcelable;

public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
