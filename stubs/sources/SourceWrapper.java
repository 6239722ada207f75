// Stand-in for a wrapper around a provided Source value.
package sources;

public final class SourceWrapper {
    public final Source source;

    public SourceWrapper(Source source) {
        this.source = source;
    }
}
