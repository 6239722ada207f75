// Stand-in for the provider interface of Firebase components (javax.inject.Provider shape): a source of one value.
package providers;

public interface Provider {
    Object get();
}
