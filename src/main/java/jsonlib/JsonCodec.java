/*
 * Builds a Json from Json.Default's settings with only ignoreUnknownKeys taken from JsonSettings,
 * and hands it to JsonFormat for decoding.
 */
package jsonlib;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * A configured JSON instance ({@code Json { ... }}).
 */
public final class JsonCodec extends JsonFormat {

    public JsonCodec(Json real) {
        super(real);
    }

    /** {@code Json { ignoreUnknownKeys = settings.enabled }}. */
    public JsonCodec(JsonSettings settings) {
        this(JsonKt.Json(Json.Default, builder -> {
            // Read once here, so changing settings.enabled later leaves this codec as it is.
            builder.setIgnoreUnknownKeys(settings.enabled);
            return Unit.INSTANCE;
        }));
    }
}
