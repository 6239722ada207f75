// Stand-in for Compose runtime's ComposableLambdaImpl: a composable block under a key.
package cache;

import kotlin.jvm.functions.Function2;

public final class Cached implements Function2 {

    public final Object block;

    public Cached(int key, boolean tracked, Object block) {
        this.block = block;
    }

    /** Runs the block with the composer and the changed flags. */
    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }
}
