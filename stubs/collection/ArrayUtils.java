// Stand-in for AndroidX collection's ContainerHelpers empty array constant.
package collection;

public final class ArrayUtils {
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private ArrayUtils() {
    }
}
