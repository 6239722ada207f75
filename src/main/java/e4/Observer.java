package e4;

/** Koin singleton of the settings module (ProviderFactory 5); only its type is looked up. */
public final class Observer {
}
