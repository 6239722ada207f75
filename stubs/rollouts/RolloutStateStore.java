// Stand-in for Crashlytics' RolloutAssignmentList: the current assignments, at most 128.
package rollouts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RolloutStateStore {
    public static final int MAX_ASSIGNMENTS = 128;

    private final List<RolloutAssignment> assignments = new ArrayList<>();

    /**
     * Replaces the assignments (cut to 128); returns whether they changed.
     */
    public synchronized boolean updateAssignments(List<RolloutAssignment> updated) {
        List<RolloutAssignment> next = updated.size() > MAX_ASSIGNMENTS
                ? new ArrayList<>(updated.subList(0, MAX_ASSIGNMENTS))
                : new ArrayList<>(updated);
        if (assignments.equals(next)) {
            return false;
        }
        assignments.clear();
        assignments.addAll(next);
        return true;
    }

    public synchronized List<RolloutAssignment> getAssignments() {
        return Collections.unmodifiableList(new ArrayList<>(assignments));
    }
}
