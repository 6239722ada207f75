// Stand-in for AndroidX Compose ui-text's Saver save lambdas (SaversKt), merged into one Function2 class
// switched by kind. Each kind writes the saved form that its paired restorer reads back (ComponentFactory 20-29
// for kinds 4-14; app.codec.Restorer for kind 11 and kinds 15-29, added beside it).
package bb;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import app.codec.FieldTable;
import codec.PackedRange;
import codec.TaggedLink;
import codec.UrlLink;
import fonts.WeightValue;
import geometry.OffsetValue;
import graphics.ColorValue;
import graphics.ShadowSpec;
import textstyle.BaselineOffset;
import textstyle.DecorationMask;
import textstyle.GeometricTransform;
import textstyle.IndentSpec;
import textstyle.StyleFlag;
import units.UnitValue;

public final class b implements Function2<Object, Object, Object> {
    public final int kind;

    public b(int kind) {
        this.kind = kind;
    }

    /** Saves value within scope (a f0.a_2 SaverScope). */
    @Override
    public Object invoke(Object scope, Object value) {
        f0.a_2 saverScope = (f0.a_2) scope;
        switch (kind) {
            case 4: {
                // AnnotatedString: [text, annotations].
                TaggedLink text = (TaggedLink) value;
                return list(text.text, FieldTable.encodeOrFalse(text.annotations, FieldTable.annotationRangesField, saverScope));
            }
            case 5:
                return ((DecorationMask) value).mask;
            case 6: {
                GeometricTransform transform = (GeometricTransform) value;
                return list(transform.scaleX, transform.skewX);
            }
            case 7: {
                IndentSpec indent = (IndentSpec) value;
                return list(FieldTable.encodeOrFalse(new UnitValue(indent.firstLine), FieldTable.textUnitCodec, saverScope),
                        FieldTable.encodeOrFalse(new UnitValue(indent.restLine), FieldTable.textUnitCodec, saverScope));
            }
            case 8:
                return ((WeightValue) value).weight;
            case 9: {
                UrlLink link = (UrlLink) value;
                return list(link.url, FieldTable.encodeOrFalse(link.styles, FieldTable.linkStylesField, saverScope));
            }
            case 10:
                return ((BaselineOffset) value).multiplier;
            case 11: {
                // The annotation ranges, each through annotationRangeField.
                java.util.List ranges = (java.util.List) value;
                ArrayList saved = new ArrayList(ranges.size());
                for (Object range : ranges) {
                    saved.add(FieldTable.encodeOrFalse(range, FieldTable.annotationRangeField, saverScope));
                }
                return saved;
            }
            case 12: {
                PackedRange range = (PackedRange) value;
                return list(range.start, range.end);
            }
            case 13: {
                ShadowSpec shadow = (ShadowSpec) value;
                return list(FieldTable.encodeOrFalse(new ColorValue(shadow.color), FieldTable.colorCodec, saverScope),
                        FieldTable.encodeOrFalse(new OffsetValue(shadow.offset), FieldTable.offsetCodec, saverScope),
                        shadow.blurRadius);
            }
            case 14:
                return ((StyleFlag) value).value;
            case 15:
                return ((v1.m_2) value).value;
            case 16:
                return ((v1.d) value).value;
            case 17:
                return ((textstyle.FontStyle) value).value;
            case 18:
                return ((textstyle.FontSynthesis) value).value;
            case 19: {
                // The unspecified text unit is saved as false; otherwise [value, type].
                units.UnitValue unit = (units.UnitValue) value;
                if (unit.packed == units.UnitValue.UNSPECIFIED) {
                    return Boolean.FALSE;
                }
                return list(unit.getValue(),
                        FieldTable.encodeOrFalse(unit.getType(), FieldTable.textUnitTypeCodec, saverScope));
            }
            case 20: {
                codec.ClickableLink link = (codec.ClickableLink) value;
                return list(link.tag,
                        FieldTable.encodeOrFalse(link.styles, FieldTable.linkStylesField, saverScope));
            }
            case 21: {
                // Em is saved as 0 and Sp as 1; an unspecified type as false.
                units.UnitType type = (units.UnitType) value;
                if (type.equals(units.UnitType.EM)) {
                    return 0;
                }
                return type.equals(units.UnitType.SP) ? (Object) 1 : Boolean.FALSE;
            }
            case 22: {
                // The unspecified offset is saved as false; otherwise [x, y].
                geometry.OffsetValue offset = (geometry.OffsetValue) value;
                if (!offset.isSpecified()) {
                    return Boolean.FALSE;
                }
                return list(offset.getX(), offset.getY());
            }
            case 23: {
                // [marker, item, start, end, tag]: the marker names the item's type and so its saver.
                codec.SpanRange range = (codec.SpanRange) value;
                Object item = range.item;
                codec.AnnotationType marker;
                Object savedItem;
                if (item instanceof app.codec.ParagraphFormat) {
                    marker = codec.AnnotationType.Paragraph;
                    savedItem = FieldTable.encodeOrFalse(item, FieldTable.paragraphStyleField, saverScope);
                } else if (item instanceof app.codec.SpanFormat) {
                    marker = codec.AnnotationType.Span;
                    savedItem = FieldTable.encodeOrFalse(item, FieldTable.spanStyleField, saverScope);
                } else if (item instanceof app.codec.TextEntry) {
                    marker = codec.AnnotationType.VerbatimTts;
                    savedItem = FieldTable.encodeOrFalse(item, FieldTable.verbatimTtsField, saverScope);
                } else if (item instanceof app.codec.LabelEntry) {
                    marker = codec.AnnotationType.Url;
                    savedItem = FieldTable.encodeOrFalse(item, FieldTable.urlAnnotationField, saverScope);
                } else if (item instanceof codec.UrlLink) {
                    marker = codec.AnnotationType.Link;
                    savedItem = FieldTable.encodeOrFalse(item, FieldTable.linkField, saverScope);
                } else if (item instanceof codec.ClickableLink) {
                    marker = codec.AnnotationType.Clickable;
                    savedItem = FieldTable.encodeOrFalse(item, FieldTable.clickableField, saverScope);
                } else {
                    marker = codec.AnnotationType.String;
                    savedItem = item;
                }
                return list(marker, savedItem, range.start, range.end, range.tag);
            }
            case 24: {
                java.util.List<textstyle.LocaleSpec> locales = ((textstyle.LocaleList) value).localeList;
                ArrayList saved = new ArrayList(locales.size());
                for (textstyle.LocaleSpec locale : locales) {
                    saved.add(FieldTable.encodeOrFalse(locale, FieldTable.localeField, saverScope));
                }
                return saved;
            }
            case 25:
                return ((textstyle.LocaleSpec) value).toLanguageTag();
            case 26: {
                textstyle.LineHeightStyle style = (textstyle.LineHeightStyle) value;
                return list(
                        FieldTable.encodeOrFalse(new textstyle.LineHeightStyle.Alignment(style.alignment), FieldTable.lineHeightAlignmentCodec, saverScope),
                        FieldTable.encodeOrFalse(new textstyle.LineHeightStyle.Trim(style.trim), FieldTable.lineHeightTrimCodec, saverScope),
                        FieldTable.encodeOrFalse(new textstyle.LineHeightStyle.Mode(style.mode), FieldTable.lineHeightModeCodec, saverScope));
            }
            case 27:
                return ((textstyle.LineHeightStyle.Alignment) value).topRatio;
            case 28:
                return ((textstyle.LineHeightStyle.Trim) value).value;
            case 29:
                return ((textstyle.LineHeightStyle.Mode) value).value;
            // Any kind outside 4-29 throws here; the library has a separate Saver object for each
            // type, so it has no such case.
            default:
                throw new IllegalStateException("No saver of kind " + kind);
        }
    }

    private static ArrayList list(Object... items) {
        ArrayList result = new ArrayList(items.length);
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }
}
