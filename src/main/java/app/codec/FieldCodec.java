package app.codec;

/**
 * Pairs a reader and a writer for one value type.
 */
public final class FieldCodec implements f0.d {

    public final jb.p_2 reader;
    public final jb.l_2 writer;

    public FieldCodec(jb.p_2 reader, jb.l_2 writer) {
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public final Object a(f0.a_2 context, Object raw) {
        // Saving goes through reader with the caller's context.
        return reader.f(context, raw);
    }
}
