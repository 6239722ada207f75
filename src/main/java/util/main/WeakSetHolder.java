/*
 * Class-load code that builds a weak-keyed set backed by a WeakHashMap.
 */
package util.main;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class WeakSetHolder {
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
