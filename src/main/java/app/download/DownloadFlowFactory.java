/*
 * Builds one flow per request. The flow's body is a DownloadPollingJob bound to this factory and
 * the request, and the whole flow is then moved onto the IO dispatcher the same way flowOn does.
 * The DownloadManager is fetched once in the constructor, and this factory is handed to every job
 * it creates.
 */
package app.download;

import android.app.DownloadManager;
import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public final class DownloadFlowFactory {
    public final Context context;
    public final DownloadManager downloadManager;

    public DownloadFlowFactory(Context context) {
        this.context = context;
        // getSystemService returns null when the service is unavailable; the result is stored
        // without a check.
        downloadManager = context.getSystemService(DownloadManager.class);
    }

    public final kotlinx.coroutines.flow.Flow createFlow(DownloadFileRequest request) {
        u6.b flow = new u6.b(new DownloadPollingJob(this, request));
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Moves the flow onto the dispatcher; a context holding a job is rejected
        if (dispatcher.get(Job.Key) == null) {
            if (dispatcher.equals(EmptyCoroutineContext.INSTANCE)) {
                return flow;
            }
            // A fusible flow takes the dispatcher into its own settings instead of gaining another
            // wrapper. OPTIONAL_CHANNEL adds no buffer of its own, and SUSPEND makes a full buffer
            // suspend the producer.
            if ((Object) flow instanceof FusibleFlow) {
                return ((FusibleFlow) (Object) flow).fuse(dispatcher, Channel.OPTIONAL_CHANNEL, BufferOverflow.SUSPEND);
            }
            // Otherwise a channel-based operator runs the upstream on the dispatcher with the same
            // buffer settings.
            return new ChannelFlowOperatorImpl(flow, dispatcher, Channel.OPTIONAL_CHANNEL, BufferOverflow.SUSPEND);
        }
        throw new IllegalArgumentException("Flow context cannot contain job in it. Had " + dispatcher);
    }
}
