package schema;

import java.util.Collections;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Adds elements to a class descriptor being built.
 */
public final class DescriptorBuilder {

    private DescriptorBuilder() {
    }

    /** Adds a required element {@code name} described by {@code descriptor}, with no annotations. */
    public static void element(ClassSerialDescriptorBuilder builder, String name, SerialDescriptor descriptor) {
        builder.element(name, descriptor, Collections.emptyList(), false);
    }
}
