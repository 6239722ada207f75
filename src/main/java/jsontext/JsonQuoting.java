package jsontext;

import kotlinx.serialization.json.JsonElementKt;

/**
 * JSON string quoting.
 */
public final class JsonQuoting {

    private JsonQuoting() {
    }

    /** Appends {@code value} to {@code sb} quoted and escaped as a JSON string. */
    public static void printQuoted(String value, StringBuilder sb) {
        sb.append(JsonElementKt.JsonPrimitive(value).toString());
    }
}
