/*
 * Immutable pairing of a library name with its version string; equality, hashing and the text form
 * all use both fields.
 */
package app.libinfo;

public final class LibraryVersion {
    public final String libraryName;

    public final String version;

    /**
     * The name is stored first, then a null version throws NullPointerException. A null name is
     * accepted here but makes equals and hashCode throw later, because both call methods on
     * libraryName.
     */
    public LibraryVersion(String name, String versionName) {
        libraryName = name;
        if (versionName != null) {
            version = versionName;
            return;
        }
        throw new NullPointerException("Null version");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) obj;
            if (libraryName.equals(other.libraryName) && version.equals(other.version)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the name hash and the version hash, so two objects that are equal under equals
        // give the same hash code.
        return ((libraryName.hashCode() ^ 1000003) * 1000003) ^ version.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LibraryVersion{libraryName=");
        sb.append(libraryName);
        sb.append(", version=");
        sb.append(version);
        sb.append("}");
        return sb.toString();
    }
}
