package bd;

import java.nio.charset.Charset;

import okio.ByteString;

/**
 * An immutable byte string over Okio's {@link ByteString}.
 */
public final class g_2 {

    public final ByteString real;

    public g_2(ByteString real) {
        this.real = real;
    }

    /** The number of bytes. */
    public int a() {
        return real.size();
    }

    /** The byte at {@code pos}. */
    public byte d(int pos) {
        return real.getByte(pos);
    }

    /** The bytes from {@code begin} to {@code end}. */
    public g_2 h(int begin, int end) {
        return new g_2(real.substring(begin, end));
    }

    /** The bytes decoded with {@code charset}. */
    public String g(Charset charset) {
        return real.string(charset);
    }
}
