/*
 * Forwards every accept call to the wrapped FileFilter unchanged; a null delegate fails only when
 * accept is called.
 */
package io.filter;

import java.io.File;
import java.io.FileFilter;

public final class FileFilterWrapper implements FileFilter {

    public final FileFilter delegate;

    public FileFilterWrapper(FileFilter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean accept(File file) {
        // Pass the call to the delegate
        return delegate.accept(file);
    }
}
