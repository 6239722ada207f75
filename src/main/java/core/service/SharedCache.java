/*
 * Holds one process-wide Cached instance, created once when the class initializes.
 */
package core.service;

import cache.Cached;

import app.codec.ServiceCreator;

public abstract class SharedCache {
    public static final Cached sharedCache = new Cached(1564541998, false, new ServiceCreator(16));
}
