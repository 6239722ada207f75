// Stand-in for Play services' BaseGmsClient: connection state, the binder handler and the
// listeners. It never binds to Play services; the state follows the messages it is sent.
package gms.client;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import common.ConnectionResult;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class ClientConnection {
    public final Object stateLock = new Object();
    public int state = 1;
    public boolean reconnectPending;
    public final AtomicInteger generationCounter = new AtomicInteger(0);
    public final Object serviceLock = new Object();
    public ServiceBrokerProxy service;
    public ConnectionResultListener resultListener;
    public ConnectionFailedListener failedListener;
    public Set scopes = Collections.emptySet();
    public final Handler handler;

    public ClientConnection(Looper looper) {
        handler = new Handler(looper, this::handleMessage);
    }

    public final void setState(int newState) {
        synchronized (stateLock) {
            state = newState;
        }
    }

    /**
     * The scopes the client asks for.
     */
    public Set getConnectionResult() {
        return scopes;
    }

    /**
     * Called once the broker is bound: the client counts as connected (state 4) while a broker is
     * set.
     */
    public void finishConnect(Object accessor, Set scopes) {
        synchronized (serviceLock) {
            if (service == null) {
                Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                return;
            }
        }
        this.scopes = scopes;
        setState(4);
    }

    private boolean handleMessage(Message msg) {
        // Messages of an older binding are dropped.
        if (msg.arg1 != generationCounter.get()) {
            return true;
        }
        switch (msg.what) {
            case 7:
                ((ClientHandlerBase) msg.obj).deliver();
                return true;
            case 4:
            case 5:
                setState(1);
                if (resultListener != null) {
                    resultListener.onResult(new ConnectionResult(msg.arg2));
                }
                return true;
            case 6:
                setState(1);
                return true;
            default:
                return false;
        }
    }
}
