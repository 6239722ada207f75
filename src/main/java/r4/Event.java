package r4;

/**
 * DI type under which the session singleton is also bound.
 */
public interface Event {
}
