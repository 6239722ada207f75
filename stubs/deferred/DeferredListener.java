// Stand-in for Compose text's EmojiCompat init callback: records the font-load outcome in the
// state and in its owner.
package deferred;

import app.tasks.MultiTypeHolder;

import async.ValueFuture;

import dispatch.Dispatch;

public final class DeferredListener implements Dispatch.Callback {
    public final ValueFuture future;
    public final MultiTypeHolder owner;

    public DeferredListener(ValueFuture future, MultiTypeHolder owner) {
        this.future = future;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        future.setValue(Boolean.TRUE);
        owner.state = new ImmediateFuture(true);
    }

    @Override
    public void onFailed(Throwable throwable) {
        owner.state = new ImmediateFuture(false);
    }
}
