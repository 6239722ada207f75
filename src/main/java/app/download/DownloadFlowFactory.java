package app.download;

import android.app.DownloadManager;
import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;

import xb.m_2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Builds download flows backed by the system DownloadManager obtained once at construction.
 */
public final class DownloadFlowFactory {
    public final Context context;
    public final DownloadManager downloadManager;

    public DownloadFlowFactory(Context context) {
        this.context = context;
        downloadManager = context.getSystemService(DownloadManager.class);
    }

    /**
     * Wraps a polling job for the request in a flow bound to a fixed dispatcher.
     */
    public final kotlinx.coroutines.flow.Flow createFlow(DownloadFileRequest request) {
        u6.b flow = new u6.b(new DownloadPollingJob(this, request));
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Moves the flow onto the dispatcher; a context holding a job is rejected
        if (dispatcher.get(Job.Key) == null) {
            if (dispatcher.equals(EmptyCoroutineContext.INSTANCE)) {
                return flow;
            }
            if ((Object) flow instanceof m_2) {
                return xb.c_2.a((m_2) (Object) flow, dispatcher, 0, null, 6);
            }
            return new xb.g_2(flow, dispatcher, 0, null, 12);
        }
        // If this call returns, the caller gets null instead of a flow.
        o0.a_2.g("Flow context cannot contain job in it. Had ", dispatcher);
        return null;
    }
}
