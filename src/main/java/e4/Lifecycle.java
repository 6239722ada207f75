package e4;

/** Koin key under which the ProviderHolder singleton is also bound; no member is called through it. */
public interface Lifecycle {
}
