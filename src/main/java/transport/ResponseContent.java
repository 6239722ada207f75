package transport;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.ResponseBody;

/**
 * A response body (okhttp3.ResponseBody) read as text. The body can be read only once, so the
 * text is kept and later reads return the same text.
 */
public final class ResponseContent {
    public final ResponseBody body;
    private String text;

    public ResponseContent(ResponseBody body) {
        this.body = body;
    }

    public synchronized String readString() {
        if (text == null) {
            try {
                text = body.string();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return text;
    }
}
