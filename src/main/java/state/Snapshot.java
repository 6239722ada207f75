package state;

/**
 * A settings snapshot: the stored value (the device repository) a network config reads.
 */
public final class Snapshot {

    public final Object value;

    public Snapshot(Object value) {
        this.value = value;
    }
}
