package runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import okhttp3.MediaType;

/**
 * Capture-less initializers of the converter holder's lazy values, switched by kind:
 * 2 the JSON format of the API (unknown keys ignored), 3 the JSON media type.
 */
public final class Initializer implements Function0 {
    public final int kind;

    public Initializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return JsonKt.Json(Json.Default, builder -> {
                    builder.setIgnoreUnknownKeys(true);
                    return Unit.INSTANCE;
                });
            case 3:
                return MediaType.get("application/json");
            default:
                throw new IllegalStateException("Unknown initializer kind " + kind);
        }
    }
}
