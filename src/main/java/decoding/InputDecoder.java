package decoding;

import descriptors.Descriptor;

import kotlinx.serialization.encoding.Decoder;

/** The decoder a model serializer reads from; hands on to kotlinx.serialization's Decoder. */
public final class InputDecoder {
    public final Decoder decoder;

    public InputDecoder(Decoder decoder) {
        this.decoder = decoder;
    }

    public StructureDecoder beginStructure(Descriptor descriptor) {
        return new StructureDecoder(decoder.beginStructure(descriptor));
    }
}
