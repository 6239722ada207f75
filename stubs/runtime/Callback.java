// Stand-in for a library marker interface: implemented by app.callback.BaseCallback; no member is used.
package runtime;

public interface Callback {
}
