package registration;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/** What Koin's inline {@code single}/{@code factory} module DSL compiles to, callable from Java. */
public final class Registrations {
    private Registrations() {
    }

    /** Adds a singleton definition to the module, created at start when the module asks so. */
    public static SingleInstanceFactory singleton(BeanDefinition definition, Module module) {
        SingleInstanceFactory factory = new SingleInstanceFactory(definition);
        module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory);
        }
        return factory;
    }

    /** Adds a factory definition (a new instance on every lookup) to the module. */
    public static FactoryInstanceFactory factory(BeanDefinition definition, Module module) {
        FactoryInstanceFactory factory = new FactoryInstanceFactory(definition);
        module.indexPrimaryType(factory);
        return factory;
    }
}
