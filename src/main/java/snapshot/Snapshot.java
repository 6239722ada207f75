package snapshot;

/**
 * The settings snapshot singleton (ComponentFactory kind 15, built by ServiceFactory kind 14);
 * also bound as SnapshotSource.
 */
public final class Snapshot implements SnapshotSource {
}
