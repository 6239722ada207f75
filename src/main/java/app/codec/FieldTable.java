package app.codec;

/**
 * Shared field savers and codecs, built once when the class loads.
 */
public abstract class FieldTable {

    public static final a8.n_2 sourceField;

    public static final a8.n_2 targetField;

    public static final a8.n_2 itemsField;

    public static final a8.n_2 headerField;

    public static final a8.n_2 bodyField;

    public static final a8.n_2 statusField;

    public static final a8.n_2 urlField;

    public static final a8.n_2 headersField;

    public static final a8.n_2 queryField;

    public static final a8.n_2 pathField;

    public static final a8.n_2 methodField;

    public static final a8.n_2 nameField;

    public static final a8.n_2 valueField;

    public static final a8.n_2 createdField;

    public static final a8.n_2 updatedField;

    public static final FieldCodec dateCodec;

    public static final FieldCodec stringCodec;

    public static final FieldCodec longCodec;

    public static final FieldCodec enumCodec;

    public static final a8.n_2 countField;

    public static final a8.n_2 sizeField;

    public static final FieldCodec flagCodec;

    public static final FieldCodec pointCodec;

    public static final FieldCodec rangeCodec;

    public static final a8.n_2 offsetField;

    public static final a8.n_2 limitField;

    public static final a8.n_2 keyField;

    public static final FieldCodec colorCodec;

    public static final FieldCodec sizeCodec;

    public static final FieldCodec orderCodec;

    static {
        new a8.n_2(11, new bb.b(4), new b4.a_2(20), false);
        a8.n_2 field0 = new a8.n_2(11, new bb.b(11), new Restorer(2), false);
        sourceField = field0;
        a8.n_2 field1 = new a8.n_2(11, new bb.b(23), new Restorer(14), false);
        targetField = field1;
        // ServiceCreator kinds 0 to 4 back itemsField, headerField, urlField, headersField and
        // queryField.
        a8.n_2 field2 = new a8.n_2(11, new ServiceCreator(0), new Restorer(16), false);
        itemsField = field2;
        a8.n_2 field3 = new a8.n_2(11, new ServiceCreator(2), new Restorer(17), false);
        headerField = field3;
        a8.n_2 field4 = new a8.n_2(11, new bb.b(9), new b4.a_2(29), false);
        bodyField = field4;
        a8.n_2 field5 = new a8.n_2(11, new bb.b(20), new Restorer(10), false);
        statusField = field5;
        // urlField and headersField reference codecs and fields assigned further down.
        // ServiceCreator reads them only when f runs, so this order holds only as long as nothing
        // saves during this initializer.
        a8.n_2 field6 = new a8.n_2(11, new ServiceCreator(1), new Restorer(18), false);
        urlField = field6;
        a8.n_2 field7 = new a8.n_2(11, new ServiceCreator(3), new Restorer(19), false);
        headersField = field7;
        a8.n_2 field8 = new a8.n_2(11, new ServiceCreator(4), new b4.a_2(19), false);
        queryField = field8;
        a8.n_2 field9 = new a8.n_2(11, new bb.b(5), new b4.a_2(21), false);
        pathField = field9;
        a8.n_2 field10 = new a8.n_2(11, new bb.b(6), new b4.a_2(22), false);
        methodField = field10;
        a8.n_2 field11 = new a8.n_2(11, new bb.b(7), new b4.a_2(23), false);
        nameField = field11;
        a8.n_2 field12 = new a8.n_2(11, new bb.b(8), new b4.a_2(24), false);
        valueField = field12;
        a8.n_2 field13 = new a8.n_2(11, new bb.b(10), new b4.a_2(25), false);
        createdField = field13;
        new a8.n_2(11, new bb.b(12), new b4.a_2(26), false);
        a8.n_2 field14 = new a8.n_2(11, new bb.b(13), new b4.a_2(27), false);
        updatedField = field14;
        // Pairs TimeConverter, which saves 16 as false, with LongConverter, which restores false
        // as o0.o_2.g.
        dateCodec = new FieldCodec(TimeConverter.INSTANCE, LongConverter.INSTANCE);
        stringCodec = new FieldCodec(new bb.b(14), new b4.a_2(28));
        longCodec = new FieldCodec(new bb.b(15), new Restorer(0));
        enumCodec = new FieldCodec(new bb.b(16), new Restorer(1));
        a8.n_2 field15 = new a8.n_2(11, new bb.b(17), new Restorer(3), false);
        countField = field15;
        a8.n_2 field16 = new a8.n_2(11, new bb.b(18), new Restorer(4), false);
        sizeField = field16;
        flagCodec = new FieldCodec(new bb.b(19), new Restorer(5));
        pointCodec = new FieldCodec(new bb.b(21), new Restorer(6));
        rangeCodec = new FieldCodec(new bb.b(22), new Restorer(7));
        a8.n_2 field17 = new a8.n_2(11, new bb.b(24), new Restorer(8), false);
        offsetField = field17;
        a8.n_2 field18 = new a8.n_2(11, new bb.b(25), new Restorer(9), false);
        limitField = field18;
        a8.n_2 field19 = new a8.n_2(11, new bb.b(26), new Restorer(11), false);
        keyField = field19;
        colorCodec = new FieldCodec(new bb.b(27), new Restorer(12));
        sizeCodec = new FieldCodec(new bb.b(28), new Restorer(13));
        orderCodec = new FieldCodec(new bb.b(29), new Restorer(15));
    }

    // Encodes a non-null value with the given codec; a null value or result becomes false.
    public static final Object encodeOrFalse(Object value, f0.d codec, f0.a_2 context) {
        if (value != null) {
            Object encoded = codec.a(context, value);
            if (encoded != null) {
                return encoded;
            }
        }
        return Boolean.FALSE;
    }
}
