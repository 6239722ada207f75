// Stand-in for AndroidX Compose ui's DepthSortedSet comparator: shallower nodes first, ties by identity hash.
package layout;

import java.util.Comparator;

public final class DepthComparator implements Comparator<TreeNode> {
    public static final DepthComparator INSTANCE = new DepthComparator();

    private DepthComparator() {
    }

    @Override
    public int compare(TreeNode a, TreeNode b) {
        int byDepth = Integer.compare(a.getDepth(), b.getDepth());
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}
