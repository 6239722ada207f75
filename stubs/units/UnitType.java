// Stand-in for AndroidX Compose ui-unit's TextUnitType value class: the type bits of a packed TextUnit.
package units;

public final class UnitType {
    public static final UnitType UNSPECIFIED = new UnitType(0L);
    public static final UnitType SP = new UnitType(1L << 32);
    public static final UnitType EM = new UnitType(2L << 32);

    public final long type;

    public UnitType(long type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UnitType && type == ((UnitType) o).type;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(type);
    }

    @Override
    public String toString() {
        return type == SP.type ? "Sp" : type == EM.type ? "Em" : "Unspecified";
    }
}
