/*
 * Converts a RolloutState into RolloutAssignment objects, trimming each parameter value, and
 * stores them in the shared state store. Only when the store reports a change does it queue a task
 * on the dispatcher's worker with the store's current assignments. A debug message follows every
 * call.
 */
package crash.reporting;

import android.util.Log;

import kotlin.collections.CollectionsKt;

import common.TaskAdapter;

import config.Assignment;
import config.RolloutEntry;
import config.RolloutState;

import app.tasks.MultiTypeHolder;

import rollouts.RolloutAssignment;
import rollouts.RolloutStateStore;
import rollouts.Rollouts;

import state.StateHolder;

import workers.Dispatcher;

import java.util.ArrayList;
import java.util.List;

public final class RolloutStateUpdater {

    public final StateHolder rolloutsState;

    public RolloutStateUpdater(StateHolder rolloutsState) {
        this.rolloutsState = rolloutsState;
    }

    public final void updateRolloutState(RolloutState rolloutState) {
        StateHolder rolloutsState = this.rolloutsState;

        // Presized to the input count; every entry yields exactly one assignment.
        ArrayList<RolloutAssignment> rolloutAssignments = new ArrayList<RolloutAssignment>(CollectionsKt.collectionSizeOrDefault(rolloutState.assignments, 10));
        for (RolloutEntry rolloutEntry : rolloutState.assignments) {
            Assignment assignment = (Assignment) rolloutEntry;
            String parameterValue = assignment.parameterValue;
            MultiTypeHolder jsonEncoder = Rollouts.jsonEncoder;
            // Parameter values are cut to at most 256 characters
            if (parameterValue.length() > 256) {
                parameterValue = parameterValue.substring(0, 256);
            }
            // Only the value is altered; the rollout id, parameter key, variant id and template
            // version pass through unchanged.
            rolloutAssignments.add(new RolloutAssignment(assignment.rolloutId, assignment.parameterKey, parameterValue, assignment.variantId, assignment.templateVersion));
        }

        RolloutStateStore rolloutStateStore = (RolloutStateStore) rolloutsState.stateStore;
        // Holding the store's lock keeps the update and the following read together, so the
        // submitted list matches the state this call produced.
        synchronized (rolloutStateStore) {
            // A false result means nothing changed, and then no task is submitted.
            if (((RolloutStateStore) rolloutsState.stateStore).updateAssignments(rolloutAssignments)) {
                List assignments = ((RolloutStateStore) rolloutsState.stateStore).getAssignments();
                ((Dispatcher) rolloutsState.dispatcher).worker.submit(new TaskAdapter(4, rolloutsState, assignments));
            }
        }

        // Logged even when the store reported no change.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", (Throwable) null);
        }
    }
}
