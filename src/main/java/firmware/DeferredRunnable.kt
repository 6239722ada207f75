package firmware

import app.tasks.ListenerDispatcher
import app.tasks.OnCanceledListener

/**
 * Runnable posted by [ListenerDispatcher] mode 0 (kind 9): calls the cancel listener, if it is
 * still set, under the dispatcher's lock.
 */
class DeferredRunnable(@Suppress("UNUSED_PARAMETER") kind: Int, @JvmField val dispatcher: ListenerDispatcher) : Runnable {
    override fun run() {
        synchronized(dispatcher.lock) {
            (dispatcher.target as OnCanceledListener?)?.onCanceled()
        }
    }
}
