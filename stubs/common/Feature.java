// Stand-in for Play services' Feature: a named API feature with a version.
package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class Feature implements Parcelable {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return "Feature{name=" + name + ", version=" + version + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes two bare fields; Play services' Feature, a SafeParcelable, adds a header and an int
     * old version.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeLong(version);
    }

    public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel source) {
            String name = source.readString();
            return new Feature(name, source.readLong());
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };
}
