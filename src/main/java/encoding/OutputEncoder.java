/*
 * Wraps a kotlinx Encoder for model serializers. beginStructure returns a new wrapper that holds
 * the CompositeEncoder, and the element methods and endStructure work only on that wrapper.
 */
package encoding;

import descriptors.Descriptor;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The encoder a model serializer writes to: kotlinx.serialization's Encoder, and after
 * beginStructure the CompositeEncoder it returned.
 */
public final class OutputEncoder {
    public final Encoder encoder;
    /**
     * Null on a wrapper made by the public constructor, so calling the element methods or
     * endStructure there throws NullPointerException; only beginStructure sets it.
     */
    public final CompositeEncoder structure;

    public OutputEncoder(Encoder encoder) {
        this(encoder, null);
    }

    private OutputEncoder(Encoder encoder, CompositeEncoder structure) {
        this.encoder = encoder;
        this.structure = structure;
    }

    /**
     * Leaves this wrapper unchanged; callers must use the returned one for the structure's
     * elements and for its endStructure.
     */
    public OutputEncoder beginStructure(Descriptor descriptor) {
        return new OutputEncoder(encoder, encoder.beginStructure(descriptor));
    }

    public boolean shouldEncodeElementDefault(Descriptor descriptor, int index) {
        return structure.shouldEncodeElementDefault(descriptor, index);
    }

    public void encodeNullableElement(Descriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        structure.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public void endStructure(Descriptor descriptor) {
        structure.endStructure(descriptor);
    }
}
