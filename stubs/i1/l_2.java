// Stand-in for AndroidX Compose ui's SemanticsNode: c is its layout node and g its id.
package i1;

import layout.TreeNode;

public final class l_2 {
    public final TreeNode c;
    public final int g;

    public l_2(TreeNode layoutNode, int id) {
        this.c = layoutNode;
        this.g = id;
    }
}
