package y4;

/**
 * Registered as a singleton next to the logger (SessionsModuleInitializer kind 13) and handed to
 * {@link app.logging.LogModule}; it carries no state.
 */
public final class Installer {
    public Installer() {
    }
}
