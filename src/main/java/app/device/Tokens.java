package app.device;

/** Koin factory of the device module, bound also as e4.Handler. */
public final class Tokens implements e4.Handler {
}
