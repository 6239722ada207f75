// Stand-in for Play services measurement's flag value interface.
package j8;

public interface FlagReader {
    Object getValue();
}
