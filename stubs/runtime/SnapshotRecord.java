// Stand-in for AndroidX Compose runtime's SnapshotIdSet: only its type is used.
package runtime;

public final class SnapshotRecord {
}
