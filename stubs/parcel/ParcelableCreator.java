// Stand-in for Play services' SafeParcel creators (merged by kind): kind 25 reads a
// GetServiceResponse back from the layout SafeParcelWriter writes.
package parcel;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import common.Feature;

import gms.client.ConnectionInfo;
import gms.client.GetServiceResponse;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    private static int readSize(Parcel parcel, int header) {
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return (header >> 16) & 0xFFFF;
        }
        return parcel.readInt();
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // Throws BadParcelableException here for a wrong header, and again below for an overread.
        // Play services' SafeParcelReader throws its own ParseException in both cases.
        if ((header & 0xFFFF) != 20293) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        GetServiceResponse response = new GetServiceResponse();
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int fieldSize = readSize(parcel, fieldHeader);
            int fieldStart = parcel.dataPosition();
            switch (fieldHeader & 0xFFFF) {
                case 1: {
                    Bundle bundle = parcel.readBundle(getClass().getClassLoader());
                    response.extras = bundle;
                    break;
                }
                case 2: {
                    int count = parcel.readInt();
                    Feature[] features = new Feature[count];
                    for (int i = 0; i < count; i++) {
                        if (parcel.readInt() != 0) {
                            int length = parcel.readInt();
                            int elementStart = parcel.dataPosition();
                            features[i] = Feature.CREATOR.createFromParcel(parcel);
                            parcel.setDataPosition(elementStart + length);
                        }
                    }
                    response.features = features;
                    break;
                }
                case 3:
                    response.version = parcel.readInt();
                    break;
                case 4:
                    response.connectionInfo = ConnectionInfo.CREATOR.createFromParcel(parcel);
                    break;
                default:
                    break;
            }
            // Unknown fields are skipped, and every field ends where its header says.
            parcel.setDataPosition(fieldStart + fieldSize);
        }
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
        return response;
    }

    @Override
    public Object[] newArray(int size) {
        return new GetServiceResponse[size];
    }
}
