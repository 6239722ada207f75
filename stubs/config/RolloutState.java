// Stand-in for Firebase Remote Config interop's RolloutsState: the set of rollout assignments
// active on the device.
package config;

import java.util.Set;

public final class RolloutState {
    public final Set<RolloutEntry> assignments;

    public RolloutState(Set<RolloutEntry> assignments) {
        this.assignments = assignments;
    }
}
