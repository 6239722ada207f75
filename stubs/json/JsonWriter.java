// Stand-in for Firebase encoders' JsonValueObjectEncoderContext: writes a value as JSON through android.util.JsonWriter.
package json;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class JsonWriter {

    /** Encodes a value of a registered class on a writer. */
    public interface Encoder {
        void encode(Object value, JsonWriter writer) throws IOException;
    }

    public final android.util.JsonWriter out;

    private final Map objectEncoders;

    private final Map valueEncoders;

    private final Object fallbackEncoder;

    private final boolean ignoreNullValues;

    public JsonWriter(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder,
            boolean ignoreNullValues) {
        this.out = new android.util.JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /** Writes {@code value}. */
    public JsonWriter write(Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else if (value instanceof String) {
            out.value((String) value);
        } else if (value instanceof Boolean) {
            out.value((Boolean) value);
        } else if (value instanceof Number) {
            out.value((Number) value);
        } else if (value instanceof Map) {
            out.beginObject();
            for (Object entry : ((Map) value).entrySet()) {
                Object item = ((Map.Entry) entry).getValue();
                if (item == null && ignoreNullValues) {
                    continue;
                }
                // Any key is written through String.valueOf here, while Firebase's encoder throws
                // EncodingException for a key that is not a String.
                out.name(String.valueOf(((Map.Entry) entry).getKey()));
                write(item);
            }
            out.endObject();
        } else if (value instanceof Collection) {
            out.beginArray();
            for (Object item : (Collection) value) {
                write(item);
            }
            out.endArray();
        } else if (value.getClass().isArray()) {
            // A byte[] becomes a JSON array of numbers here, while Firebase's encoder writes it as
            // a Base64 string.
            out.beginArray();
            for (int i = 0, n = Array.getLength(value); i < n; i++) {
                write(Array.get(value, i));
            }
            out.endArray();
        } else {
            Object encoder = objectEncoders.get(value.getClass());
            if (encoder == null) {
                encoder = valueEncoders.get(value.getClass());
            }
            if (encoder == null) {
                encoder = fallbackEncoder;
            }
            if (encoder instanceof Encoder) {
                ((Encoder) encoder).encode(value, this);
            } else {
                // When no Encoder applies, toString() is written here, while Firebase's default
                // fallback encoder throws EncodingException.
                out.value(value.toString());
            }
        }
        return this;
    }

    /** Ends the output. */
    public void finish() throws IOException {
        out.flush();
    }
}
