package bd;

import java.io.EOFException;

import okio.Buffer;

/**
 * A byte buffer over Okio's {@link Buffer}; {@link #l} is the number of bytes held.
 */
public final class d {

    public final Buffer real = new Buffer();

    public long l;

    /** Writes the low byte of {@code b}. */
    public d H(int b) {
        real.writeByte(b);
        l = real.size();
        return this;
    }

    /** Writes {@code s} as UTF-8. */
    public d N(String s) {
        real.writeUtf8(s);
        l = real.size();
        return this;
    }

    /** Reads {@code byteCount} bytes. */
    public byte[] p(long byteCount) throws EOFException {
        byte[] bytes = real.readByteArray(byteCount);
        l = real.size();
        return bytes;
    }
}
