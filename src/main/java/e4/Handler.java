package e4;

/** Koin key under which the device module binds one of its types; no member is called through it. */
public interface Handler {
}
