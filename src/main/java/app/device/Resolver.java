package app.device;

/** Koin factory of the device module, bound also as e4.Tracker, e4.Reporter and na.Logger. */
public final class Resolver implements e4.Tracker, e4.Reporter, na.Logger {
}
