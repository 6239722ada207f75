// Stand-in for Firebase Performance's transport setup: a plain holder of its parts.
package transport;

import android.content.Context;

import common.Logger;

import perfconfig.ConfigHolder;

public final class TransportConfig {
    public final Context context;
    public final Logger clock;
    public final ConfigHolder config;
    public final int kind;

    public TransportConfig(Context context, Logger clock, ConfigHolder config, int kind) {
        this.context = context;
        this.clock = clock;
        this.config = config;
        this.kind = kind;
    }
}
