// Stand-in for Play services' ConnectionInfo (part of a GetServiceResponse); carries no data here.
package gms.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelWriter;

import parcelable.SafeParcelableBase;

public final class ConnectionInfo extends SafeParcelableBase {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new Parcelable.Creator<ConnectionInfo>() {
        @Override
        public ConnectionInfo createFromParcel(Parcel source) {
            // Header and size placeholder, then the (empty) body is skipped.
            source.readInt();
            int size = source.readInt();
            source.setDataPosition(source.dataPosition() + size);
            return new ConnectionInfo();
        }

        @Override
        public ConnectionInfo[] newArray(int size) {
            return new ConnectionInfo[size];
        }
    };
}
