package config;

import settings.ConfigHolder;

import sessions.setup.SessionsModuleInitializer;

public abstract class DefaultConfig {

    static {
        // Built once at class load: a fresh holder is filled by the initializer before it is
        // published.
        SessionsModuleInitializer configInitializer = new SessionsModuleInitializer(6);

        ConfigHolder config = new ConfigHolder();

        configInitializer.invoke(config);

        defaultInstance = config;
    }

    public static final ConfigHolder defaultInstance;
}
