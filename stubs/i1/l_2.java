// Stand-in for AndroidX Compose ui's SemanticsNode: layoutNode is its layout node and id its id.
package i1;

import layout.TreeNode;

public final class l_2 {
    public final TreeNode layoutNode;
    public final int id;

    public l_2(TreeNode layoutNode, int id) {
        this.layoutNode = layoutNode;
        this.id = id;
    }
}
