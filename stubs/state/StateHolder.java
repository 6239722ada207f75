// Stand-in for Firebase Crashlytics' UserMetadata (rollouts part): the rollout store and the worker that persists it.
package state;

public final class StateHolder {

    /** The rollouts state store (rollouts.RolloutStateStore); also the lock. */
    public final Object stateStore;

    /** The dispatcher (workers.Dispatcher) whose worker persists changes. */
    public final Object dispatcher;

    public StateHolder(Object stateStore, Object dispatcher) {
        this.stateStore = stateStore;
        this.dispatcher = dispatcher;
    }
}
