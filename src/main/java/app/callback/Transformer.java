/*
 * Computes a result from a BaseCallback and a value.
 */
package app.callback;

public interface Transformer {
    Object apply(BaseCallback baseCallback, Object value);
}
