// Stand-in for Google Play services measurement's flag supplier interface (a source of one
// config flag value); ConfigFlagSupplier implements it.
package app.download;

public interface FlagValueSource {
    Object getValue();
}
