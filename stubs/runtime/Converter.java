// Stand-in for a Compose-runtime holder with a default factory (staticCompositionLocalOf style):
// it keeps the factory that gives its default value.
package runtime;

import kotlin.jvm.functions.Function0;

public final class Converter {
    public final Function0 defaultFactory;

    public Converter(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
