package vd;

import retrofit2.Converter;

/**
 * Retrofit's built-in converters (first in the converter list). Retrofit adds the real ones
 * itself, so this factory converts nothing.
 */
public final class b extends Converter.Factory {

    public b(int kind) {
    }
}
