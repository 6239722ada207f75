package options;

import kotlin.jvm.functions.Function1;

import org.koin.core.definition.KoinDefinition;
import org.koin.core.module.dsl.OptionDSLKt;

/** Koin's {@code onOptions}: runs the options on the definition and re-indexes what they changed. */
public final class DefinitionOptions {
    private DefinitionOptions() {
    }

    /** A null options function leaves the definition as registered. */
    public static void apply(KoinDefinition definition, Function1 options) {
        if (options != null) {
            OptionDSLKt.onOptions(definition, options);
        }
    }
}
