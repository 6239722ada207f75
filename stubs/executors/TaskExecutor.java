// Stand-in for AndroidX arch-core's TaskExecutor: the base its executors extend.
package executors;

public abstract class TaskExecutor {
    public TaskExecutor() {
    }
}
