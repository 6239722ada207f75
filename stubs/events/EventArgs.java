// Stand-in for the event type taken by the no-op ComponentFactory kind 12.
package events;

public final class EventArgs {
}
