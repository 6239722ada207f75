// Stand-in for Play services measurement's consent sources, each with its one-digit symbol.
package analytics;

public enum ConsentSource {
    UNSET('0'),
    API('5'),
    MANIFEST('3'),
    TCF('7'),
    INITIALIZATION('4');

    public final char symbol;

    ConsentSource(char symbol) {
        this.symbol = symbol;
    }
}
