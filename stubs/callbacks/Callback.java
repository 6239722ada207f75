// Stand-in for a Play services callback marker interface; no member is called.
package callbacks;

public interface Callback {
}
