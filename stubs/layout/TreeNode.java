// Stand-in for AndroidX Compose ui's LayoutNode: attachment, depth in the tree, z-index and place order.
package layout;

import java.util.Comparator;

public class TreeNode {
    /** LayoutNode.ZComparator: by z-index, then by place order. */
    public static final Comparator<TreeNode> ZComparator = (a, b) -> {
        int byZ = Float.compare(a.zIndex, b.zIndex);
        return byZ != 0 ? byZ : Integer.compare(a.placeOrder, b.placeOrder);
    };

    public boolean attached;
    public int depth;
    public float zIndex;
    public int placeOrder;

    public boolean isAttached() {
        return attached;
    }

    public int getDepth() {
        return depth;
    }
}
