package messages;

import kotlinx.serialization.SerializationException;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** The reason a response body failed to decode: the first line of the message, or a default. */
    public static String describe(SerializationException exception) {
        String message = exception.getMessage();
        if (message == null) {
            return "Unable to parse response";
        }
        int lineEnd = message.indexOf('\n');
        return lineEnd < 0 ? message : message.substring(0, lineEnd);
    }
}
