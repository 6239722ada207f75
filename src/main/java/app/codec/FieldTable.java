package app.codec;

/**
 * Shared field savers and codecs, built once when the class loads.
 */
public abstract class FieldTable {

    public static final holders.SaverHolder sourceField;

    public static final holders.SaverHolder targetField;

    public static final holders.SaverHolder itemsField;

    public static final holders.SaverHolder headerField;

    public static final holders.SaverHolder bodyField;

    public static final holders.SaverHolder statusField;

    public static final holders.SaverHolder urlField;

    public static final holders.SaverHolder headersField;

    public static final holders.SaverHolder queryField;

    public static final holders.SaverHolder pathField;

    public static final holders.SaverHolder methodField;

    public static final holders.SaverHolder nameField;

    public static final holders.SaverHolder valueField;

    public static final holders.SaverHolder createdField;

    public static final holders.SaverHolder updatedField;

    public static final FieldCodec dateCodec;

    public static final FieldCodec stringCodec;

    public static final FieldCodec longCodec;

    public static final FieldCodec enumCodec;

    public static final holders.SaverHolder countField;

    public static final holders.SaverHolder sizeField;

    public static final FieldCodec flagCodec;

    public static final FieldCodec pointCodec;

    public static final FieldCodec rangeCodec;

    public static final holders.SaverHolder offsetField;

    public static final holders.SaverHolder limitField;

    public static final holders.SaverHolder keyField;

    public static final FieldCodec colorCodec;

    public static final FieldCodec sizeCodec;

    public static final FieldCodec orderCodec;

    static {
        new holders.SaverHolder(new bb.b(4), new app.api.ComponentFactory(20));
        holders.SaverHolder field0 = new holders.SaverHolder(new bb.b(11), new Restorer(2));
        sourceField = field0;
        holders.SaverHolder field1 = new holders.SaverHolder(new bb.b(23), new Restorer(14));
        targetField = field1;
        // ServiceCreator kinds 0 to 4 back itemsField, headerField, urlField, headersField and
        // queryField.
        holders.SaverHolder field2 = new holders.SaverHolder(new ServiceCreator(0), new Restorer(16));
        itemsField = field2;
        holders.SaverHolder field3 = new holders.SaverHolder(new ServiceCreator(2), new Restorer(17));
        headerField = field3;
        holders.SaverHolder field4 = new holders.SaverHolder(new bb.b(9), new app.api.ComponentFactory(29));
        bodyField = field4;
        holders.SaverHolder field5 = new holders.SaverHolder(new bb.b(20), new Restorer(10));
        statusField = field5;
        // urlField and headersField reference codecs and fields assigned further down.
        // ServiceCreator reads them only when invoke runs, so this order holds only as long as nothing
        // saves during this initializer.
        holders.SaverHolder field6 = new holders.SaverHolder(new ServiceCreator(1), new Restorer(18));
        urlField = field6;
        holders.SaverHolder field7 = new holders.SaverHolder(new ServiceCreator(3), new Restorer(19));
        headersField = field7;
        holders.SaverHolder field8 = new holders.SaverHolder(new ServiceCreator(4), new app.api.ComponentFactory(19));
        queryField = field8;
        holders.SaverHolder field9 = new holders.SaverHolder(new bb.b(5), new app.api.ComponentFactory(21));
        pathField = field9;
        holders.SaverHolder field10 = new holders.SaverHolder(new bb.b(6), new app.api.ComponentFactory(22));
        methodField = field10;
        holders.SaverHolder field11 = new holders.SaverHolder(new bb.b(7), new app.api.ComponentFactory(23));
        nameField = field11;
        holders.SaverHolder field12 = new holders.SaverHolder(new bb.b(8), new app.api.ComponentFactory(24));
        valueField = field12;
        holders.SaverHolder field13 = new holders.SaverHolder(new bb.b(10), new app.api.ComponentFactory(25));
        createdField = field13;
        new holders.SaverHolder(new bb.b(12), new app.api.ComponentFactory(26));
        holders.SaverHolder field14 = new holders.SaverHolder(new bb.b(13), new app.api.ComponentFactory(27));
        updatedField = field14;
        // Pairs TimeConverter, which saves 16 as false, with LongConverter, which restores false
        // as ColorValue.unspecified.
        dateCodec = new FieldCodec(TimeConverter.INSTANCE, LongConverter.INSTANCE);
        stringCodec = new FieldCodec(new bb.b(14), new app.api.ComponentFactory(28));
        longCodec = new FieldCodec(new bb.b(15), new Restorer(0));
        enumCodec = new FieldCodec(new bb.b(16), new Restorer(1));
        holders.SaverHolder field15 = new holders.SaverHolder(new bb.b(17), new Restorer(3));
        countField = field15;
        holders.SaverHolder field16 = new holders.SaverHolder(new bb.b(18), new Restorer(4));
        sizeField = field16;
        flagCodec = new FieldCodec(new bb.b(19), new Restorer(5));
        pointCodec = new FieldCodec(new bb.b(21), new Restorer(6));
        rangeCodec = new FieldCodec(new bb.b(22), new Restorer(7));
        holders.SaverHolder field17 = new holders.SaverHolder(new bb.b(24), new Restorer(8));
        offsetField = field17;
        holders.SaverHolder field18 = new holders.SaverHolder(new bb.b(25), new Restorer(9));
        limitField = field18;
        holders.SaverHolder field19 = new holders.SaverHolder(new bb.b(26), new Restorer(11));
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
