/*
 * An executor whose constructor picks its lock by kind: kind 1 uses a new plain Object, and any
 * other kind uses a nested SharedExecutor built with kind 1.
 */
package app.concurrent;

import executors.TaskExecutor;

import java.util.concurrent.Executors;

import support.PoolThreadFactory;

public final class SharedExecutor extends TaskExecutor {
    public static volatile SharedExecutor instance;
    public final Object lock;

    public SharedExecutor(int kind) {
        super();
        switch (kind) {
            case 1:
                this.lock = new Object();
                Executors.newFixedThreadPool(4, new PoolThreadFactory());
                return;
            default:
                this.lock = new SharedExecutor(1);
                return;
        }
    }
}
