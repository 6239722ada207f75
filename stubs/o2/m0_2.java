// Stand-in for AndroidX DataStore's Message.Update: one updateData request for the write actor.
package o2;

import kotlin.coroutines.CoroutineContext;

public final class m0_2 {

    /** The caller's transform of the current value (a suspend function of it). */
    public final Object transform;

    /** Completed with the new value (or the failure). */
    public final Object ack;

    /** The state the caller saw. */
    public final records.Record lastState;

    public final CoroutineContext callerContext;

    public m0_2(Object transform, Object ack, records.Record lastState, CoroutineContext callerContext) {
        this.transform = transform;
        this.ack = ack;
        this.lastState = lastState;
        this.callerContext = callerContext;
    }
}
