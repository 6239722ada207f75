package app.terminal;

import app.network.NetworkInfoReader;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Value builders chosen by kind: 2 the default of DefaultCodec's converter (none), 3 the device's
 * MAC address (Ethernet first, then Wi-Fi; "" when neither can be read), 8 to 12 the descriptors of
 * the JSON element kinds JsonPrimitive, JsonNull, JsonLiteral, JsonObject and JsonArray.
 */
public final class IndexedProvider implements Function0<Object> {
    public final int kind;

    public IndexedProvider(int kind) {
        this(kind, null);
    }

    public IndexedProvider(int kind, Object owner) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return null;
            case 3: {
                String mac = NetworkInfoReader.readMacAddress("/sys/class/net/eth0/address");
                return mac.isEmpty() ? NetworkInfoReader.readMacAddress("/sys/class/net/wlan0/address") : mac;
            }
            case 8:
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 9:
                return JsonNull.INSTANCE.serializer().getDescriptor();
            case 10:
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 11:
                return JsonObject.Companion.serializer().getDescriptor();
            case 12:
                return JsonArray.Companion.serializer().getDescriptor();
            default:
                throw new IllegalArgumentException("Unknown value " + kind);
        }
    }
}
