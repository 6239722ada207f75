/*
 * Parcelable reply carrying extras, features, a version and connection info, written as a
 * SafeParcel object with numbered fields; CREATOR rebuilds it.
 */
package gms.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;

import safeparcel.SafeParcelWriter;

import common.Feature;

import parcelable.SafeParcelableBase;

public final class GetServiceResponse extends SafeParcelableBase {

    public ConnectionInfo connectionInfo;
    public Bundle extras;
    public Feature[] features;
    public int version;

    public GetServiceResponse() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start must go to finishObjectHeader, which fills in the object's length.
        int objectStart = SafeParcelWriter.beginObjectHeader(dest, 20293);

        SafeParcelWriter.writeBundle(dest, 1, extras);
        SafeParcelWriter.writeTypedArray(dest, 2, features, flags);
        // The int gets an explicit header, field 3 with a 4-byte size, before its raw value.
        SafeParcelWriter.writeFieldHeader(dest, 3, 4);
        dest.writeInt(version);
        SafeParcelWriter.writeParcelable(dest, 4, connectionInfo, flags);

        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }

    public static final Parcelable.Creator<GetServiceResponse> CREATOR = new ParcelableCreator(25);
}
