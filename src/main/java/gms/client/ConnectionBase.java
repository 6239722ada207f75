/*
 * Base for client connections; passes null to its support superclass and fixes STATE_IDLE at 0.
 */
package gms.client;

import support.BaseConnectionSupport;

public abstract class ConnectionBase extends BaseConnectionSupport implements ClientInterface {
    public static final int STATE_IDLE;

    static {
        STATE_IDLE = 0;
    }

    protected ConnectionBase() {
        super(null);
    }
}
