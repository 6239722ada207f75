// Stand-in for Play services measurement's flag registry: the list of all flags.
package g7;

import java.util.Collections;
import java.util.List;

public final class c0_2 {
    public static final List allFlags = Collections.emptyList();
}
