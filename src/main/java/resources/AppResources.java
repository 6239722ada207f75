package resources;

import holder.LazyHolder;

/**
 * Shared helpers handed to NetworkInfoReader.
 */
public final class AppResources {
    public final LazyHolder lazyHolder;

    public AppResources() {
        this.lazyHolder = new LazyHolder();
    }
}
