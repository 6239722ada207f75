// Stand-in for a Firebase Sessions update reason.
package s9;

public enum x0_2 {
    GENERAL
}
