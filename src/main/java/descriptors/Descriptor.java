package descriptors;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** The descriptor of a model's serial form, as the models' serializers type it. */
public interface Descriptor extends SerialDescriptor {
}
