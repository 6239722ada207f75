package resources;

import holder.LazyHolder;

/**
 * Shared helpers handed to NetworkInfoReader.
 */
public final class AppResources {
    public final LazyHolder lazyHolder;

    public AppResources() {
        this(new LazyHolder());
    }

    public AppResources(LazyHolder lazyHolder) {
        this.lazyHolder = lazyHolder;
    }
}
