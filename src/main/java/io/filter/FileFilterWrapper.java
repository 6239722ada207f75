package io.filter;

import java.io.File;

import matcher.FileMatcher;

/**
 * Adds no filtering of its own; every result is exactly the delegate's.
 */
public final class FileFilterWrapper implements FileMatcher {

    public final FileMatcher delegate;

    public FileFilterWrapper(FileMatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean accept(File file) {
        // Pass the call to the delegate
        return delegate.accept(file);
    }
}
