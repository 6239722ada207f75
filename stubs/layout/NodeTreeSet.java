// Stand-in for AndroidX Compose ui's DepthSortedSet storage: a TreeSet of layout nodes.
package layout;

import java.util.Comparator;
import java.util.TreeSet;

public final class NodeTreeSet extends TreeSet<TreeNode> {
    public NodeTreeSet(Comparator<? super TreeNode> comparator) {
        super(comparator);
    }
}
