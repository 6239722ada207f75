/*
 * Returns a fresh copy of the list captured at construction as the continuation result; the
 * completed task is never read.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.List;

import collections.Lists;

public final class ListContinuation implements TaskContinuation {
    public final List items;

    /**
     * Constructs an instance of `ListContinuation`.
     *
     * @param objects the objects
     */
    public ListContinuation(List objects)
    {
        // The list is kept by reference, so changes made to it later show up in the results of
        // later then calls.
        items = objects;
    }

    @Override
    public Object then(final Task task) {
        ArrayList snapshot = new ArrayList();
        snapshot.addAll(items);
        return Lists.copyOf(snapshot);
    }
}
