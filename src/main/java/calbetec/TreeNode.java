/*
 * Contract for a tree node that adds, checks, accepts and removes children, and reports its root.
 */
package calbetec;

public interface TreeNode {
    void add(TreeChild treeChild);

    boolean canAccept(TreeChild treeChild);

    boolean contains(TreeChild treeChild);

    TreeNode getRoot();

    boolean isEmpty();

    boolean remove(TreeChild treeChild);

    void setParent(TreeChild treeChild);
}
