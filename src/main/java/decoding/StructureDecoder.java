package decoding;

import descriptors.Descriptor;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;

/** Reads the elements of one structure; hands on to kotlinx.serialization's CompositeDecoder. */
public final class StructureDecoder {
    public final CompositeDecoder decoder;

    public StructureDecoder(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    /** The index of the next element, or -1 at the end of the structure. */
    public int decodeElementIndex(Descriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public Object decodeNullableElement(Descriptor descriptor, int index, DeserializationStrategy serializer, Object previous) {
        return decoder.decodeNullableSerializableElement(descriptor, index, serializer, previous);
    }

    public void endStructure(Descriptor descriptor) {
        decoder.endStructure(descriptor);
    }
}
