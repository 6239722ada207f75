// Stand-in for Firebase Remote Config interop's RolloutAssignment base: one rollout assignment of
// a RolloutsState (Assignment holds its values).
package config;

public abstract class RolloutEntry {
}
