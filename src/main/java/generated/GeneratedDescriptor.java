package generated;

import descriptors.Descriptor;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The class descriptor of a model serializer: its serial name and its elements in index order.
 */
public class GeneratedDescriptor extends PluginGeneratedSerialDescriptor implements Descriptor {
    public GeneratedDescriptor(String serialName, ModelSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
