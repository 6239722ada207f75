// Stand-in for AndroidX Compose ui-text's TextIndent: first-line and rest-line indents as packed TextUnits.
package textstyle;

public final class IndentSpec {
    /** The Companion object, only read. */
    public static final Object companion = new Object();

    public final long firstLine;
    public final long restLine;

    public IndentSpec(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IndentSpec && firstLine == ((IndentSpec) o).firstLine && restLine == ((IndentSpec) o).restLine;
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(firstLine) + Long.hashCode(restLine);
    }

    @Override
    public String toString() {
        return "TextIndent(firstLine=" + new units.UnitValue(firstLine) + ", restLine=" + new units.UnitValue(restLine) + ")";
    }
}
