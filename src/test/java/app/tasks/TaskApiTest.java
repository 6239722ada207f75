/*
 * These tests check the task library's completion rules under Robolectric. A completion source
 * settles its task only once. Listeners run on the executor they were given, and main-executor
 * listeners wait until the main looper idles. Continuations chain results and pass failures and
 * cancellation on, and whenAll waits for every member. Listeners append outcomes to events, and
 * each named executor records its name in ranOn, so assertions check both what ran and where it
 * ran.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cancel.CancelToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import taskutil.TaskUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskApiTest {
    /**
     * Outcomes in the order listeners ran; JUnit makes a fresh test instance per test, so each
     * test starts with both lists empty.
     */
    private final List<String> events = new ArrayList<>();
    private final List<String> ranOn = new ArrayList<>();

    /**
     * Runs the command inline, right after recording the name, so ranOn order matches dispatch
     * order and results can be read without waiting.
     */
    private Executor named(String name) {
        return command -> {
            ranOn.add(name);
            command.run();
        };
    }

    /**
     * Registers all three outcome listeners, so one settled task adds exactly one entry to events.
     */
    private void listen(Task task, Executor executor) {
        task.addOnSuccessListener(executor, r -> events.add("success " + r));
        task.addOnFailureListener(executor, e -> events.add("failure " + e.getMessage()));
        task.addOnCanceledListener(executor, () -> events.add("canceled"));
    }

    @Test
    public void sourceReachesEachListenerOnItsExecutor() {
        TaskCompletionSource ok = new TaskCompletionSource();
        listen(ok.task, named("a"));
        ok.task.addOnSuccessListener(TaskExecutors.mainExecutor, r -> events.add("main " + r));
        ok.setResult("r1");
        // Once the task is complete, a second result and a late exception are dropped, so events
        // only ever shows r1.
        ok.setResult("r2");
        ok.setException(new IllegalStateException("late"));
        // The main-executor listener has not run yet because its call is posted to the main
        // looper.
        assertEquals(Arrays.asList("success r1"), events);
        assertEquals(Arrays.asList("a"), ranOn);
        // Idling the main looper runs the posted listener, so "main r1" comes after the inline
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("success r1", "main r1"), events);
        // A listener added after completion runs at once.
        listen(ok.task, named("b"));
        // Index 2 because events already holds the two earlier entries.
        assertEquals("success r1", events.get(2));
        assertEquals(Arrays.asList("a", "b"), ranOn);

        events.clear();
        TaskCompletionSource failed = new TaskCompletionSource();
        listen(failed.task, named("c"));
        failed.setException(new IllegalStateException("boom"));
        assertEquals(Arrays.asList("failure boom"), events);
        assertFalse(failed.task.isSuccessful());
        try {
            // getResult on a failed task throws TaskStateException with the task's own exception
            // as its cause.
            failed.task.getResult();
            throw new AssertionError("getResult of a failed task returned");
        } catch (TaskStateException e) {
            assertSame(failed.task.getException(), e.getCause());
        }

        // Cancelling the token cancels the source's task on the main thread.
        events.clear();
        CancelToken token = new CancelToken();
        TaskCompletionSource cancelled = new TaskCompletionSource(token);
        listen(cancelled.task, named("d"));
        ((Task) token.task).setResult(null);
        // The cancel is posted to the main thread, so nothing fires until the looper idles.
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("canceled"), events);
        assertTrue(cancelled.task.canceled);
        // A result set after cancellation is ignored, so result stays null.
        cancelled.setResult("ignored");
        assertNull(cancelled.task.result);
    }

    @Test
    public void continuationsChainAndPassFailuresOn() {
        TaskCompletionSource source = new TaskCompletionSource();
        // Trace: 4 becomes 5 in the first stage, 50 in the second and "value 50" in the third,
        // each stage running on its own named executor.
        Task chained = source.task
                .continueWith(named("first"), t -> (Integer) t.getResult() + 1)
                .continueWithTask(named("second"), t -> TaskUtils.forResult((Integer) t.getResult() * 10))
                .onSuccessTask(named("third"), r -> TaskUtils.forResult("value " + r));
        // The chain stays incomplete until the source is set.
        assertFalse(chained.complete);
        source.setResult(4);
        assertEquals("value 50", chained.getResult());
        assertEquals(Arrays.asList("first", "second", "third"), ranOn);

        // A failed upstream read through getResult fails the chain with its own exception; the
        // success continuation is skipped.
        IllegalArgumentException cause = new IllegalArgumentException("bad");
        TaskCompletionSource failing = new TaskCompletionSource();
        Task afterFailure = failing.task
                .continueWith(TaskExecutors.directExecutor, t -> t.getResult())
                .onSuccessTask(TaskExecutors.directExecutor, r -> {
                    throw new AssertionError("ran after failure");
                });
        failing.setException(cause);
        assertSame(cause, afterFailure.getException());

        // A continuation that returns null instead of a task fails the chained task with this
        // message.
        Task nullTask = TaskUtils.forResult(1).continueWithTask(TaskExecutors.directExecutor, t -> null);
        assertEquals("Continuation returned null", nullTask.getException().getMessage());

        Task cancelled = new Task();
        Task afterCancel = cancelled.onSuccessTask(TaskExecutors.directExecutor, r -> TaskUtils.forResult(r));
        // Cancelling upstream cancels the onSuccessTask result without running the continuation.
        cancelled.setCancelled();
        assertTrue(afterCancel.canceled);
    }

    @Test
    public void whenAllWaitsForEveryTaskAndCountsFailures() {
        Task a = new Task();
        Task b = new Task();
        Task c = new Task();
        // whenAll completes only when every member has settled, so after a fails and b succeeds it
        // still waits for c.
        Task all = TaskUtils.whenAll(Arrays.asList(a, b, c));
        a.setException(new IllegalStateException("first"));
        b.setResult("fine");
        assertFalse(all.complete);
        IllegalStateException last = new IllegalStateException("second");
        c.setException(last);
        // The failure is an ExecutionException with the failed count over the total, and its cause
        // is the last failure (c's), not the first.
        Exception failure = all.getException();
        assertTrue(failure instanceof ExecutionException);
        assertEquals("2 out of 3 underlying tasks failed", failure.getMessage());
        assertSame(last, failure.getCause());

        Task d = new Task();
        Task someCancelled = TaskUtils.whenAll(Arrays.asList(d, TaskUtils.forResult(1)));
        // One cancelled member makes the whole whenAll task cancelled.
        d.setCancelled();
        assertTrue(someCancelled.canceled);

        assertTrue(TaskUtils.whenAll(Arrays.asList(TaskUtils.forResult(1), TaskUtils.forResult(2))).isSuccessful());
        // An empty list completes successfully at once.
        assertTrue(TaskUtils.whenAll(new ArrayList<>()).isSuccessful());
    }
}
