/*
 * Builds the default Koin module once, when the class loads, by running a
 * SessionsModuleInitializer over a fresh Module.
 */
package config;

import org.koin.core.module.Module;

import sessions.setup.SessionsModuleInitializer;

public abstract class DefaultConfig {

    static {
        SessionsModuleInitializer configInitializer = new SessionsModuleInitializer(6);

        Module config = new Module();

        configInitializer.invoke(config);

        defaultInstance = config;
    }

    public static final Module defaultInstance;
}
