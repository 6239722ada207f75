// Stand-in for AndroidX collection's MutableObjectList: a growable list of values.
package collection;

import java.util.ArrayList;

public final class ValueList extends ArrayList {
    public ValueList(int capacity) {
        super(capacity);
    }
}
