package da;

/**
 * A store created per lookup (a Koin factory); no member is used.
 */
public final class Store {
}
