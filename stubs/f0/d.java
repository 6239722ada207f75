// Stand-in for AndroidX Compose runtime-saveable's Saver: turns a value into a saveable form.
package f0;

public interface d {
    /** Saves value within scope (Compose Saver.save). */
    Object save(a_2 scope, Object value);
}
