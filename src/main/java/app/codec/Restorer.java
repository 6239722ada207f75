/*
 * Turns saved text-style values (lists, ints, floats, strings and booleans) back into their
 * objects, picking the conversion by the kind given at construction. For compound values, invoke
 * reads the saved list by slot index and passes each slot through the static restore with the
 * FieldTable or ExtraSavers entry for that slot. That entry can lead back to another Restorer
 * kind, so nested styles unwind recursively. Null and false act as markers for absent values, and
 * several kinds reject a missing part by throwing.
 */
package app.codec;

import java.util.ArrayList;
import java.util.List;

import codec.AnnotationType;
import codec.ClickableLink;
import codec.SpanRange;
import fonts.WeightValue;
import geometry.OffsetValue;
import graphics.ColorValue;
import graphics.ShadowSpec;
import holders.SaverHolder;
import kotlin.jvm.functions.Function1;
import textstyle.BaselineOffset;
import textstyle.DecorationMask;
import textstyle.FontStyle;
import textstyle.FontSynthesis;
import textstyle.GeometricTransform;
import textstyle.IndentSpec;
import textstyle.LineHeightStyle;
import textstyle.LocaleList;
import textstyle.LocaleSpec;
import units.UnitType;
import units.UnitValue;

/**
 * Restore side of FieldTable's savers, switched by the kind fixed at construction. Each kind turns
 * the saved form written by its save kind (bb.b or ServiceCreator) back into the value. Saved lists
 * are read by position.
 */
public final class Restorer implements Function1 {

    /**
     * Kinds 0 to 19 are handled; any other value only fails when invoke is called, with an
     * IllegalStateException.
     */
    public final int kind;

    public Restorer(int kind) {
        this.kind = kind;
    }

    /**
     * Restores one saved slot: null stays null, and false means "absent" for a plain saver. A
     * FieldCodec gets false too, because for it false stands for the unspecified value.
     */
    public static Object restore(Object saved, f0.d saver) {
        // Null is handled first, so no saver ever receives null.
        if (saved == null) {
            return null;
        }
        // FieldCodec is tested before the false check, so a codec's restore function receives
        // false itself and can map it to its own unspecified value instead of null.
        if (saver instanceof FieldCodec) {
            return ((FieldCodec) saver).restore.invoke(saved);
        }
        if (Boolean.FALSE.equals(saved)) {
            return null;
        }
        // Any saver that is neither a FieldCodec nor a SaverHolder fails here with a
        // ClassCastException.
        return ((SaverHolder) saver).restore.invoke(saved);
    }

    @Override
    public Object invoke(Object saved) {
        switch (kind) {
            case 0:
                // Wraps the saved int in its value class; a non-Integer saved value throws
                // ClassCastException.
                return new v1.m_2((Integer) saved);
            case 1:
                return new v1.d((Integer) saved);
            case 2: {
                List items = (List) saved;
                ArrayList ranges = new ArrayList(items.size());
                for (Object item : items) {
                    Object range = restore(item, FieldTable.annotationRangeField);
                    // getClass throws NullPointerException when an item restored to null (a null
                    // or false entry), so the returned list never contains null.
                    range.getClass();
                    ranges.add(range);
                }
                return ranges;
            }
            case 3:
                return new FontStyle((Integer) saved);
            case 4:
                return new FontSynthesis((Integer) saved);
            case 5: {
                // False stands for the unspecified text unit.
                if (Boolean.FALSE.equals(saved)) {
                    return new UnitValue(UnitValue.UNSPECIFIED);
                }
                List list = (List) saved;
                // Slot 0 holds the float and slot 1 the saved unit type; for example, a saved
                // value of 1.5 with its type gives UnitValue.of(1.5, type).
                UnitType type = (UnitType) restore(list.get(1), FieldTable.textUnitTypeCodec);
                return UnitValue.of((Float) list.get(0), type);
            }
            case 6: {
                // 0 is em and 1 is sp; anything else is unspecified.
                if (Integer.valueOf(0).equals(saved)) {
                    // Integer.valueOf(...).equals returns false for null or for any non-Integer,
                    // so such input falls through to UNSPECIFIED instead of throwing.
                    return UnitType.EM;
                }
                if (Integer.valueOf(1).equals(saved)) {
                    return UnitType.SP;
                }
                return UnitType.UNSPECIFIED;
            }
            case 7: {
                if (Boolean.FALSE.equals(saved)) {
                    return new OffsetValue(OffsetValue.UNSPECIFIED);
                }
                List list = (List) saved;
                // Packs the float in slot 0 and the float in slot 1 into a single offset value.
                return new OffsetValue(OffsetValue.pack((Float) list.get(0), (Float) list.get(1)));
            }
            case 8: {
                List items = (List) saved;
                ArrayList<LocaleSpec> locales = new ArrayList<>(items.size());
                for (Object item : items) {
                    LocaleSpec locale = (LocaleSpec) restore(item, FieldTable.localeField);
                    // Rejects a null locale, as kind 2 does, so the LocaleList holds only real
                    // locales.
                    locale.getClass();
                    locales.add(locale);
                }
                return new LocaleList(locales);
            }
            case 9:
                return new LocaleSpec((String) saved);
            case 10: {
                List list = (List) saved;
                String tag = (String) list.get(0);
                // The tag must be present, while the link styles in slot 1 may restore to null.
                tag.getClass();
                return new ClickableLink(tag, (LinkStyles) restore(list.get(1), FieldTable.linkStylesField));
            }
            case 11: {
                List list = (List) saved;
                LineHeightStyle.Alignment alignment = (LineHeightStyle.Alignment) restore(list.get(0), FieldTable.lineHeightAlignmentCodec);
                LineHeightStyle.Trim trim = (LineHeightStyle.Trim) restore(list.get(1), FieldTable.lineHeightTrimCodec);
                LineHeightStyle.Mode mode = (LineHeightStyle.Mode) restore(list.get(2), FieldTable.lineHeightModeCodec);
                // All three slots must restore to non-null parts, because each one is dereferenced
                // here.
                return new LineHeightStyle(alignment.topRatio, trim.value, mode.value);
            }
            case 12:
                return new LineHeightStyle.Alignment((Float) saved);
            case 13:
                return new LineHeightStyle.Trim((Integer) saved);
            case 14: {
                // [marker, item, start, end, tag]: the marker picks the saver of the item.
                List list = (List) saved;
                AnnotationType marker = (AnnotationType) list.get(0);
                Object item;
                // A null marker makes the switch throw NullPointerException; markers not listed
                // keep slot 1 as a raw string.
                switch (marker) {
                    case Paragraph:
                        item = restore(list.get(1), FieldTable.paragraphStyleField);
                        break;
                    case Span:
                        item = restore(list.get(1), FieldTable.spanStyleField);
                        break;
                    case VerbatimTts:
                        item = restore(list.get(1), FieldTable.verbatimTtsField);
                        break;
                    case Url:
                        item = restore(list.get(1), FieldTable.urlAnnotationField);
                        break;
                    case Link:
                        item = restore(list.get(1), FieldTable.linkField);
                        break;
                    case Clickable:
                        item = restore(list.get(1), FieldTable.clickableField);
                        break;
                    default:
                        item = (String) list.get(1);
                        break;
                }
                // Whichever path was taken, the item must be non-null.
                item.getClass();
                // Slots 2 and 3 must be Integers (start and end), and slot 4 the tag string.
                return new SpanRange(item, (Integer) list.get(2), (Integer) list.get(3), (String) list.get(4));
            }
            case 15:
                return new LineHeightStyle.Mode((Integer) saved);
            case 16:
                return new TextEntry((String) saved);
            case 17:
                return new LabelEntry((String) saved);
            case 18: {
                List list = (List) saved;
                textstyle.StyleFlag alignment = (textstyle.StyleFlag) restore(list.get(0), FieldTable.alignmentCodec);
                v1.m_2 direction = (v1.m_2) restore(list.get(1), FieldTable.directionCodec);
                UnitValue lineHeight = (UnitValue) restore(list.get(2), FieldTable.textUnitCodec);
                IndentSpec indent = (IndentSpec) restore(list.get(3), FieldTable.indentField);
                TaggedIndex platformStyle = (TaggedIndex) restore(list.get(4), ExtraSavers.platformSaver);
                LineHeightStyle lineHeightStyle = (LineHeightStyle) restore(list.get(5), FieldTable.lineHeightStyleField);
                v1.e_2 lineBreak = (v1.e_2) restore(list.get(6), ExtraSavers.lineBreakSaver);
                v1.d hyphens = (v1.d) restore(list.get(7), FieldTable.hyphensCodec);
                v1.s_2 motion = (v1.s_2) restore(list.get(8), ExtraSavers.motionSaver);
                // Alignment, direction, line height, line break and hyphens are unwrapped here, so
                // their slots must restore to non-null values; indent, platform style, line-height
                // style and motion may be null.
                return new ParagraphFormat(alignment.value, direction.value, lineHeight.packed, indent, platformStyle,
                        lineHeightStyle, lineBreak.value, hyphens.value, motion);
            }
            case 19: {
                // Slot 5 (always -1) is skipped and slot 6 holds featureSettings as is.
                List list = (List) saved;
                ColorValue color = (ColorValue) restore(list.get(0), FieldTable.colorCodec);
                UnitValue fontSize = (UnitValue) restore(list.get(1), FieldTable.textUnitCodec);
                WeightValue fontWeight = (WeightValue) restore(list.get(2), FieldTable.fontWeightField);
                FontStyle fontStyle = (FontStyle) restore(list.get(3), FieldTable.fontStyleField);
                FontSynthesis fontSynthesis = (FontSynthesis) restore(list.get(4), FieldTable.fontSynthesisField);
                String featureSettings = (String) list.get(6);
                UnitValue letterSpacing = (UnitValue) restore(list.get(7), FieldTable.textUnitCodec);
                BaselineOffset baselineShift = (BaselineOffset) restore(list.get(8), FieldTable.baselineShiftField);
                GeometricTransform transform = (GeometricTransform) restore(list.get(9), FieldTable.geometricTransformField);
                LocaleList localeList = (LocaleList) restore(list.get(10), FieldTable.localeListField);
                ColorValue background = (ColorValue) restore(list.get(11), FieldTable.colorCodec);
                DecorationMask decoration = (DecorationMask) restore(list.get(12), FieldTable.decorationField);
                ShadowSpec shadow = (ShadowSpec) restore(list.get(13), FieldTable.shadowField);
                // Colour, font size, letter spacing and background are unwrapped to packed longs,
                // so their slots must be present; all other parts may be null.
                return new SpanFormat(color.packed, fontSize.packed, fontWeight, fontStyle, fontSynthesis, featureSettings,
                        letterSpacing.packed, baselineShift, transform, localeList, background.packed, decoration, shadow);
            }
            default:
                // Reached for any kind outside 0 to 19.
                throw new IllegalStateException("No restore kind " + kind);
        }
    }
}
