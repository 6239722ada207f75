/*
 * Adapts any KSerializer to the Serializer interface by forwarding the descriptor, decode and
 * encode calls unchanged, so a model's companion can return it where a Serializer is expected.
 */
package serial;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A Serializer that hands every call on to a kotlinx serializer.
 */
public class DelegatingSerializer implements Serializer {
    /**
     * Held as a raw type, so values are passed on without a cast here.
     */
    private final KSerializer delegate;

    public DelegatingSerializer(KSerializer delegate) {
        this.delegate = delegate;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }
}
