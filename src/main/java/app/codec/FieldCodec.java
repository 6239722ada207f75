package app.codec;

/**
 * Pairs a save and a restore function for one value type.
 */
public final class FieldCodec implements f0.d {

    public final kotlin.jvm.functions.Function2<Object, Object, Object> save;
    public final kotlin.jvm.functions.Function1 restore;

    public FieldCodec(kotlin.jvm.functions.Function2<Object, Object, Object> save, kotlin.jvm.functions.Function1 restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public final Object save(f0.a_2 context, Object raw) {
        // Saving goes through save with the caller's context.
        return save.invoke(context, raw);
    }
}
