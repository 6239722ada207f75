// Stand-in for a timestamp formatter interface.
package formatting;

public interface Formatter {
    boolean isAvailable();

    String formatTimestamp(long millis);
}
