package jsonlib;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

/**
 * A JSON format: decodes through the real kotlinx-serialization {@link Json} it holds.
 */
public abstract class JsonFormat {

    public final Json real;

    protected JsonFormat(Json real) {
        this.real = real;
    }

    /** Decodes {@code string} with {@code deserializer}. */
    public Object decode(DeserializationStrategy deserializer, String string) {
        return real.decodeFromString(deserializer, string);
    }
}
