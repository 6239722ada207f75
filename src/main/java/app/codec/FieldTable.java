/*
 * Builds, once at class initialization, a fixed table of static save and restore pairs, each
 * wrapping a saving function and a restoring function chosen by an integer kind. The entries typed
 * FieldCodec hold the pair directly, and the others are holders.SaverHolder. encodeOrFalse is the
 * shared step that the composite savers in ServiceCreator run on each property. Saving a
 * paragraph, span or link style therefore reaches back into these statics for every nested value.
 */
package app.codec;

public abstract class FieldTable {

    public static final holders.SaverHolder annotationRangesField;

    public static final holders.SaverHolder annotationRangeField;

    public static final holders.SaverHolder verbatimTtsField;

    public static final holders.SaverHolder urlAnnotationField;

    public static final holders.SaverHolder linkField;

    public static final holders.SaverHolder clickableField;

    public static final holders.SaverHolder paragraphStyleField;

    /**
     * linkStylesField's saver uses this field four times, once per interaction state, so every
     * non-null link state is stored as a full span-style list.
     */
    public static final holders.SaverHolder spanStyleField;

    public static final holders.SaverHolder linkStylesField;

    public static final holders.SaverHolder decorationField;

    public static final holders.SaverHolder geometricTransformField;

    public static final holders.SaverHolder indentField;

    public static final holders.SaverHolder fontWeightField;

    public static final holders.SaverHolder baselineShiftField;

    public static final holders.SaverHolder shadowField;

    /**
     * A span's foreground color slot and its background color slot both use this codec.
     */
    public static final FieldCodec colorCodec;

    public static final FieldCodec alignmentCodec;

    public static final FieldCodec directionCodec;

    public static final FieldCodec hyphensCodec;

    public static final holders.SaverHolder fontStyleField;

    public static final holders.SaverHolder fontSynthesisField;

    /**
     * Paragraph line height, span font size and span letter spacing all use this codec, and each
     * is wrapped in a UnitValue before encoding.
     */
    public static final FieldCodec textUnitCodec;

    public static final FieldCodec textUnitTypeCodec;

    public static final FieldCodec offsetCodec;

    public static final holders.SaverHolder localeListField;

    public static final holders.SaverHolder localeField;

    public static final holders.SaverHolder lineHeightStyleField;

    public static final FieldCodec lineHeightAlignmentCodec;

    public static final FieldCodec lineHeightTrimCodec;

    public static final FieldCodec lineHeightModeCodec;

    static {
        new holders.SaverHolder(new bb.b(4), new app.api.ComponentFactory(20));
        annotationRangesField = new holders.SaverHolder(new bb.b(11), new Restorer(2));
        annotationRangeField = new holders.SaverHolder(new bb.b(23), new Restorer(14));
        // ServiceCreator kinds 0 to 4 back verbatimTtsField, urlAnnotationField, paragraphStyleField, spanStyleField and
        // linkStylesField.
        verbatimTtsField = new holders.SaverHolder(new ServiceCreator(0), new Restorer(16));
        urlAnnotationField = new holders.SaverHolder(new ServiceCreator(2), new Restorer(17));
        linkField = new holders.SaverHolder(new bb.b(9), new app.api.ComponentFactory(29));
        clickableField = new holders.SaverHolder(new bb.b(20), new Restorer(10));
        // paragraphStyleField and spanStyleField reference codecs and fields assigned further down.
        // ServiceCreator reads them only when invoke runs, so this order holds only as long as nothing
        // saves during this initializer.
        paragraphStyleField = new holders.SaverHolder(new ServiceCreator(1), new Restorer(18));
        spanStyleField = new holders.SaverHolder(new ServiceCreator(3), new Restorer(19));
        linkStylesField = new holders.SaverHolder(new ServiceCreator(4), new app.api.ComponentFactory(19));
        decorationField = new holders.SaverHolder(new bb.b(5), new app.api.ComponentFactory(21));
        geometricTransformField = new holders.SaverHolder(new bb.b(6), new app.api.ComponentFactory(22));
        indentField = new holders.SaverHolder(new bb.b(7), new app.api.ComponentFactory(23));
        fontWeightField = new holders.SaverHolder(new bb.b(8), new app.api.ComponentFactory(24));
        baselineShiftField = new holders.SaverHolder(new bb.b(10), new app.api.ComponentFactory(25));
        new holders.SaverHolder(new bb.b(12), new app.api.ComponentFactory(26));
        shadowField = new holders.SaverHolder(new bb.b(13), new app.api.ComponentFactory(27));
        // Pairs TimeConverter, which saves 16 as false, with LongConverter, which restores false
        // as ColorValue.unspecified.
        colorCodec = new FieldCodec(TimeConverter.INSTANCE, LongConverter.INSTANCE);
        alignmentCodec = new FieldCodec(new bb.b(14), new app.api.ComponentFactory(28));
        // ServiceCreator kind 1 boxes direction, hyphens and alignment in wrapper objects before
        // handing them to these codecs.
        directionCodec = new FieldCodec(new bb.b(15), new Restorer(0));
        hyphensCodec = new FieldCodec(new bb.b(16), new Restorer(1));
        fontStyleField = new holders.SaverHolder(new bb.b(17), new Restorer(3));
        fontSynthesisField = new holders.SaverHolder(new bb.b(18), new Restorer(4));
        textUnitCodec = new FieldCodec(new bb.b(19), new Restorer(5));
        textUnitTypeCodec = new FieldCodec(new bb.b(21), new Restorer(6));
        offsetCodec = new FieldCodec(new bb.b(22), new Restorer(7));
        localeListField = new holders.SaverHolder(new bb.b(24), new Restorer(8));
        localeField = new holders.SaverHolder(new bb.b(25), new Restorer(9));
        lineHeightStyleField = new holders.SaverHolder(new bb.b(26), new Restorer(11));
        lineHeightAlignmentCodec = new FieldCodec(new bb.b(27), new Restorer(12));
        lineHeightTrimCodec = new FieldCodec(new bb.b(28), new Restorer(13));
        lineHeightModeCodec = new FieldCodec(new bb.b(29), new Restorer(15));
    }

    // Encodes a non-null value with the given codec; a null value or result becomes false.
    public static final Object encodeOrFalse(Object value, f0.d codec, f0.a_2 context) {
        // A null value skips the codec entirely, so no saver in this table is ever invoked with
        // null through this helper.
        if (value != null) {
            Object encoded = codec.save(context, value);
            // A saver that returns null is treated like a missing value, and both end up as the
            // same Boolean.FALSE marker.
            if (encoded != null) {
                return encoded;
            }
        }
        // This is reached only for a null value or a null saver result. A saver that itself
        // returns false, as TimeConverter does for 16, leaves through the earlier return with the
        // same value.
        return Boolean.FALSE;
    }
}
