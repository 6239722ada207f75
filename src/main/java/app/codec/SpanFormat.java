/*
 * Holds a character style as an immutable value. The constructor takes the foreground as a packed
 * colour long and wraps it in a ColorSource. equals and hashCode read that colour back through
 * color() and compare it together with the other twelve fields, so two styles with the same values
 * are equal. Restorer kind 19 builds it from a fourteen-slot saved list in which slot 5 is
 * skipped.
 */
package app.codec;

import java.util.Objects;

import fonts.WeightValue;
import graphics.ShadowSpec;
import textstyle.BaselineOffset;
import textstyle.DecorationMask;
import textstyle.FontStyle;
import textstyle.FontSynthesis;
import textstyle.GeometricTransform;
import textstyle.LocaleList;

/**
 * Character style of a text range. Colours are packed colours and sizes packed text units. Saved
 * by ServiceCreator kind 3 and restored by Restorer kind 19.
 */
public final class SpanFormat {

    /**
     * The foreground: a solid colour.
     */
    public static final class ColorSource {

        /**
         * Packed colour, returned unchanged by color().
         */
        public final long value;

        public ColorSource(long value) {
            this.value = value;
        }

        public long color() {
            return value;
        }
    }

    /**
     * Never null, because the constructor always creates it.
     */
    public final ColorSource colorSource;
    public final long fontSize;
    public final WeightValue fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    /**
     * May be null; equals and hashCode handle that through Objects.
     */
    public final String featureSettings;
    /**
     * Packed text unit, compared with ==.
     */
    public final long letterSpacing;
    public final BaselineOffset baselineShift;
    public final GeometricTransform geometricTransform;
    public final LocaleList localeList;
    /**
     * Packed colour, compared with ==.
     */
    public final long background;
    public final DecorationMask decoration;
    public final ShadowSpec shadow;

    public SpanFormat(long color, long fontSize, WeightValue fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis,
            String featureSettings, long letterSpacing, BaselineOffset baselineShift, GeometricTransform geometricTransform,
            LocaleList localeList, long background, DecorationMask decoration, ShadowSpec shadow) {
        // Each SpanFormat gets its own ColorSource, so callers pass only the raw long.
        this.colorSource = new ColorSource(color);
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.featureSettings = featureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.geometricTransform = geometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.decoration = decoration;
        this.shadow = shadow;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SpanFormat)) {
            return false;
        }
        SpanFormat other = (SpanFormat) o;
        // The colours are compared as longs through color(), because ColorSource does not override
        // equals; comparing the wrappers directly would make two otherwise equal styles unequal.
        return colorSource.color() == other.colorSource.color() && fontSize == other.fontSize
                && Objects.equals(fontWeight, other.fontWeight) && Objects.equals(fontStyle, other.fontStyle)
                && Objects.equals(fontSynthesis, other.fontSynthesis) && Objects.equals(featureSettings, other.featureSettings)
                && letterSpacing == other.letterSpacing && Objects.equals(baselineShift, other.baselineShift)
                && Objects.equals(geometricTransform, other.geometricTransform) && Objects.equals(localeList, other.localeList)
                && background == other.background && Objects.equals(decoration, other.decoration)
                && Objects.equals(shadow, other.shadow);
    }

    @Override
    public int hashCode() {
        // The hash also uses color() instead of the ColorSource object, so equal styles produce
        // equal hashes.
        return Objects.hash(colorSource.color(), fontSize, fontWeight, fontStyle, fontSynthesis, featureSettings,
                letterSpacing, baselineShift, geometricTransform, localeList, background, decoration, shadow);
    }
}
