// Stand-in for AndroidX Compose runtime's KeyInfo: an int key with an optional object key.
package runtime;

public final class MapEntry {
    public final int key;
    public final Object objectKey;

    public MapEntry(int key, Object objectKey) {
        this.key = key;
        this.objectKey = objectKey;
    }
}
