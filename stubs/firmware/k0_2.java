// Stand-in for AndroidX DataStore's file-observer listener (kind 8): a change to the store's file is sent to the
// producer channel of the file-change flow.
package firmware;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

public final class k0_2 implements Function1 {

    public final int kind;

    public final File file;

    public final Object channel;

    public k0_2(int kind, File file, Object channel) {
        this.kind = kind;
        this.file = file;
        this.channel = channel;
    }

    @Override
    public Object invoke(Object name) {
        if (file.getName().equals(name)) {
            ChannelsKt.trySendBlocking((SendChannel) channel, Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
