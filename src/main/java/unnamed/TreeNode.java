/*
 * A mutable binary tree node with an int value, left and right links, and two flags that start
 * false. toString prints leaf, value and canBeFill, but not the children.
 */
package unnamed;

public final class TreeNode {
    public int value;

    public TreeNode left;

    public TreeNode right;

    public boolean canBeFill = false;

    public boolean leaf = false;


    @Override
    public final String toString() {
        return ExceptionFactory.appendBoolean(new StringBuilder("[leaf=").append(leaf).append(", value=").append(value).append(", canBeFill="), canBeFill, "]");
    }
}
