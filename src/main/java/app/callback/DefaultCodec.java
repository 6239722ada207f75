/*
 * Holds one shared Converter, created once at class load from IndexedProvider(2).
 */
package app.callback;

import app.terminal.IndexedProvider;

import runtime.Converter;

public abstract class DefaultCodec {
    public static final Converter converter;

    static {
        converter = new Converter(new IndexedProvider(2));
    }
}
