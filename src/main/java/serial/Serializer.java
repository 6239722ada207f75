package serial;

import kotlinx.serialization.KSerializer;

/**
 * A kotlinx.serialization serializer as the API models' companions return it, so Json and the
 * Retrofit converter accept it as is.
 */
public interface Serializer extends KSerializer<Object> {
}
