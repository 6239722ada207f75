package viewmodel.holder;

import androidx.lifecycle.l0_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import e4.Lifecycle;

import runtime.Initializer;

/**
 * Holds three lazily created values.
 */
public final class ProviderHolder implements Lifecycle {

    /**
     * Lazy value whose initializer is bound to this holder.
     */
    public final Lazy converterFactory = LazyKt.lazy(new l0_2(17, this));

    /**
     * Each field has its own Lazy and initializer, so the three values are created
     * separately.
     */
    public final Lazy secondCache = LazyKt.lazy(new Initializer(3));

    public final Lazy firstCache = LazyKt.lazy(new Initializer(2));


}
