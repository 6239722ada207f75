package snapshot;

/**
 * The type under which the settings snapshot is also bound in DI (ComponentFactory kind 16).
 */
public interface SnapshotSource {
}
