// Stand-in for Firebase components' Provider interface.
package inject;

public interface Provider {
    Object get();
}
