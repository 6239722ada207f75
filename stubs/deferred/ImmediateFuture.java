// Stand-in for Compose text's ImmediateLoadState: a fixed emoji font-load state.
package deferred;

import async.Future;

public final class ImmediateFuture implements Future {
    public final boolean value;

    public ImmediateFuture(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
