/*
 * Turns a set of library versions into one space-separated string of name/version tokens, built
 * once in the constructor and kept beside a holder.
 */
package app.libinfo;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {

    public final String libraries;

    public final MultiTypeHolder holder;

    public LibraryVersionList(Set<LibraryVersion> set, MultiTypeHolder holder) {
        this.libraries = joinLibraryVersions(set);
        this.holder = holder;
    }

    /**
     * Follows the set's own iteration order. For {a 1.0, b 2.0} it gives "a/1.0 b/2.0", with no
     * trailing space, and an empty set gives an empty string.
     */
    public static String joinLibraryVersions(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            // The space is added only when another element follows, so the tokens are joined
            // rather than each one terminated.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
