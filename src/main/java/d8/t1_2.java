package d8;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Two static helpers merged by the shrinker: the app's log call and kotlinx's Channel factory.
 */
public final class t1_2 {

    private t1_2() {
    }

    /** {@code app.logging.log(mask, source, message, tag)}. */
    public static void t(int mask, Object source, String message, String tag) {
        app.logging.LogKt.log(mask, source, message, tag);
    }

    /** {@code Channel(capacity, overflow)}. */
    public static Channel a(int capacity, BufferOverflow overflow, int mask) {
        return ChannelKt.Channel(capacity, overflow, null);
    }
}
