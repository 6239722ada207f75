// Stand-in for the AndroidX Compose ui node type taken by the no-op ComponentFactory kind 17.
package nodes;

public final class NodeState {
}
