package da;

/**
 * A store created per lookup (a Koin factory); no member is used yet.
 */
public final class Store {
}
