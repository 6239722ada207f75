package viewmodel.holder;

import androidx.lifecycle.l0_2;

import base.LazyValue;

import e4.Lifecycle;

import runtime.Initializer;

/**
 * Holds three lazily created values.
 */
public final class ProviderHolder implements Lifecycle {

    /**
     * Lazy value whose initializer is bound to this holder.
     */
    public final LazyValue converterFactory = new LazyValue(new l0_2(17, this));

    /**
     * Each field has its own LazyValue and initializer, so the three values are created
     * separately.
     */
    public final LazyValue secondCache = new LazyValue(new Initializer(3));

    public final LazyValue firstCache = new LazyValue(new Initializer(2));


}
