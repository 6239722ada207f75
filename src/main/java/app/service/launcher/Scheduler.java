package app.service.launcher;

/** Koin singleton of the launcher module; only its type is registered, no member is called. */
public final class Scheduler {
}
