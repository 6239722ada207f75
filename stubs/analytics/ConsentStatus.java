// Stand-in for Play services measurement's consent states.
package analytics;

public enum ConsentStatus {
    UNINITIALIZED,
    DENIED,
    GRANTED,
    POLICY
}
