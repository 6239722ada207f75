// Stand-in for AndroidX Compose runtime's MultiValueMap: a value class over the grouped map.
package wrappers;

import collection.ArrayMap;

public final class ArrayMapWrapper {
    public final ArrayMap map;

    public ArrayMapWrapper(ArrayMap map) {
        this.map = map;
    }
}
