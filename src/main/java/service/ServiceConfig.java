package service;

/**
 * What the API client is built from: its interceptors, the stored settings (a state.Snapshot of
 * the config.DeviceRepository, for the base URL) and the converter provider (a ProviderHolder).
 */
public final class ServiceConfig {
    public final InterceptorSet interceptors;
    public final Object settings;
    public final Object converters;

    public ServiceConfig(InterceptorSet interceptors, Object settings, Object converters) {
        this.interceptors = interceptors;
        this.settings = settings;
        this.converters = converters;
    }
}
