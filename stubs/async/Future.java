// Stand-in for AndroidX Compose runtime's State<Boolean> as returned for the emoji font-load state.
package async;

public interface Future {
    Object getValue();
}
