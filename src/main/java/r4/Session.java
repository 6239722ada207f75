package r4;

/**
 * DI type of the session singleton; it is also resolvable as [Event].
 */
public class Session implements Event {
    public Session() {
    }
}
