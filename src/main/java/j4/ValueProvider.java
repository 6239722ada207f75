package j4;

/**
 * A source of the device id that DeviceIdFetcher falls back to when the live lookup fails.
 */
public interface ValueProvider {
}
