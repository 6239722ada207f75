package serial;

import kotlinx.serialization.SerializationException;

/**
 * Thrown when a decoder reports an element index the model does not have (kotlinx's
 * UnknownFieldException, which is final).
 */
public final class UnknownIndexException extends SerializationException {
    public UnknownIndexException(int index) {
        super("An unknown field for index " + index);
    }
}
