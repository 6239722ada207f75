// Stand-in for AndroidX Compose ui-unit's TextUnit value class: type in bits 32-39 (0 unspecified,
// 1 sp, 2 em), the float value's bits in the low 32.
package units;

public final class UnitValue {
    /** TextUnitTypes indexed by their type bits: Unspecified, Sp, Em. */
    public static final UnitType[] types = {UnitType.UNSPECIFIED, UnitType.SP, UnitType.EM};

    /** TextUnit.Unspecified: type 0, value NaN. */
    public static final long UNSPECIFIED = 0x7FC00000L;

    public final long packed;

    public UnitValue(long packed) {
        this.packed = packed;
    }

    public static UnitValue of(float value, UnitType type) {
        return new UnitValue(type.type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL));
    }

    public float getValue() {
        return Float.intBitsToFloat((int) packed);
    }

    public UnitType getType() {
        return types[(int) ((packed & 0xFF00000000L) >>> 32)];
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UnitValue && packed == ((UnitValue) o).packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        UnitType type = getType();
        return type == UnitType.SP ? getValue() + ".sp" : type == UnitType.EM ? getValue() + ".em" : "Unspecified";
    }
}
