/*
 * Stores key–value pairs in a self-balancing binary search tree. findNode descends from root
 * comparing keys and, when asked, attaches a new leaf and calls rebalance upward. removeNode
 * detaches a node, substituting an in-order neighbour when it has two children, then rebalances
 * from where the tree changed. rotateLeft, rotateRight and transplant are the pointer work both
 * paths share, keeping parent, child and height fields consistent. get, put, remove and
 * containsKey all go through findNode, and size and modCount change on each insertion, removal or
 * clear.
 */
package calbetec;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Set;

/**
 * Sorted map kept as an AVL tree of TreeMapNode, ordered by the keys' natural order. Nodes are also
 * chained through prev/next around header, which points to itself when the map is empty. Null keys
 * are never stored.
 */
public final class AvlTreeMap2 extends AbstractMap implements Serializable {
    /**
     * Shared comparator instance; findNode tests identity against it to decide whether to compare
     * keys through Comparable.
     */
    public static final OrderComparator naturalOrder = new OrderComparator(12);
    public TreeMapSet entrySet;
    public final Comparator comparator;
    public TreeMapSet keySet;
    public TreeMapNode root;
    public final boolean allowNullValues;
    public int size = 0;
    /**
     * Incremented on each insertion, removal and clear, but not when put overwrites the value of a
     * key already present.
     */
    public int modCount = 0;
    /**
     * Sentinel for the prev/next chain; it holds no entry and is never placed in the tree itself.
     */
    public final TreeMapNode header;

    public AvlTreeMap2(boolean allowNullValues) {
        this.allowNullValues = allowNullValues;
        this.comparator = naturalOrder;
        this.header = new TreeMapNode(allowNullValues);
    }

    /**
     * Returns the node whose key compares equal to key; otherwise returns null when create is
     * false, or inserts a new leaf under the last node visited and returns it. Example with 10 at
     * the root and 20 as its right child: looking up 15 goes right at 10, then left at 20, finds
     * no left child and stops with comparison negative, so a created node becomes 20.left.
     */
    public final TreeMapNode findNode(Object key, boolean create) {
        TreeMapNode nearest = this.root;
        OrderComparator natural = naturalOrder;
        Comparator comparator = this.comparator;
        int comparison;
        if (nearest != null) {
            // With natural ordering the key is compared through Comparable directly
            Comparable comparableKey;
            if (comparator == natural) {
                comparableKey = (Comparable) key;
            } else {
                comparableKey = null;
            }
            while (true) {
                Object nodeKey = nearest.key;
                if (comparableKey != null) {
                    comparison = comparableKey.compareTo(nodeKey);
                } else {
                    comparison = comparator.compare(key, nodeKey);
                }
                if (comparison == 0) {
                    return nearest;
                }
                TreeMapNode child;
                if (comparison < 0) {
                    child = nearest.left;
                } else {
                    child = nearest.right;
                }
                // Stop at the missing child; nearest and the sign of comparison now say where a
                // new node would hang.
                if (child == null) {
                    break;
                }
                nearest = child;
            }
        } else {
            comparison = 0;
        }
        if (!create) {
            return null;
        }
        TreeMapNode header = this.header;
        TreeMapNode created;
        if (nearest == null) {
            // On an empty tree no compareTo runs, so a key that is not Comparable is rejected
            // here; on a non-empty tree the cast above throws instead.
            if (comparator == natural && !(key instanceof Comparable)) {
                throw new ClassCastException(key.getClass().getName().concat(" is not Comparable"));
            }
            created = new TreeMapNode(this.allowNullValues, nearest, key, header, header.prev);
            this.root = created;
        } else {
            created = new TreeMapNode(this.allowNullValues, nearest, key, header, header.prev);
            if (comparison < 0) {
                nearest.left = created;
            } else {
                nearest.right = created;
            }
            // The walk starts at the new leaf's parent because a fresh leaf is already balanced.
            rebalance(nearest, true);
        }
        this.size++;
        this.modCount++;
        return created;
    }

    /**
     * Walks from unbalanced toward the root, recomputing heights and rotating where the subtree
     * heights differ by 2; a null child counts as 0, so a leaf gets height 1. On insert the walk
     * stops after a rotation or once a node comes out level, since that subtree's height is then
     * what it was before. On delete it stops once a node keeps one side taller by 1, because its
     * height is unchanged, and otherwise keeps climbing.
     */
    public final void rebalance(TreeMapNode unbalanced, boolean insert) {
        while (unbalanced != null) {
            TreeMapNode left = unbalanced.left;
            TreeMapNode right = unbalanced.right;
            int innerHeight = 0;
            int leftHeight = left != null ? left.height : 0;
            int rightHeight = right != null ? right.height : 0;
            int delta = leftHeight - rightHeight;
            if (delta == -2) {
                TreeMapNode rightLeft = right.left;
                TreeMapNode rightRight = right.right;
                int rightRightHeight = rightRight != null ? rightRight.height : 0;
                if (rightLeft != null) {
                    innerHeight = rightLeft.height;
                }
                int rightDelta = innerHeight - rightRightHeight;
                // A right child leaning right (or level, during a delete) is fixed by one left
                // rotation; leaning left needs that child rotated right first so the inner
                // grandchild becomes the subtree root.
                if (rightDelta == -1 || (rightDelta == 0 && !insert)) {
                    rotateLeft(unbalanced);
                } else {
                    rotateRight(right);
                    rotateLeft(unbalanced);
                }
                if (insert) {
                    return;
                }
            } else if (delta == 2) {
                TreeMapNode leftLeft = left.left;
                TreeMapNode leftRight = left.right;
                int leftRightHeight = leftRight != null ? leftRight.height : 0;
                if (leftLeft != null) {
                    innerHeight = leftLeft.height;
                }
                int leftDelta = innerHeight - leftRightHeight;
                // Mirror case: a left child leaning left, or level on delete, takes one right
                // rotation; leaning right takes a left rotation of the child first.
                if (leftDelta == 1 || (leftDelta == 0 && !insert)) {
                    rotateRight(unbalanced);
                } else {
                    rotateLeft(left);
                    rotateRight(unbalanced);
                }
                if (insert) {
                    return;
                }
            } else if (delta == 0) {
                unbalanced.height = leftHeight + 1;
                if (insert) {
                    return;
                }
            } else {
                unbalanced.height = Math.max(leftHeight, rightHeight) + 1;
                if (!insert) {
                    return;
                }
            }
            unbalanced = unbalanced.parent;
        }
    }

    /**
     * Detaches node from the tree and, when unlink is true, from the prev/next chain. A node with
     * at most one child is replaced by that child; a node with two children is replaced by its
     * in-order neighbour, taken from the taller subtree. The recursive call passes unlink false
     * because the neighbour stays in the map and keeps its place in the chain.
     */
    public final void removeNode(TreeMapNode node, boolean unlink) {
        if (unlink) {
            TreeMapNode prev = node.prev;
            prev.next = node.next;
            node.next.prev = prev;
        }
        TreeMapNode left = node.left;
        TreeMapNode right = node.right;
        TreeMapNode originalParent = node.parent;
        int rightHeight = 0;
        if (left == null || right == null) {
            if (left != null) {
                transplant(node, left);
                node.left = null;
            } else if (right != null) {
                transplant(node, right);
                node.right = null;
            } else {
                transplant(node, null);
            }
            rebalance(originalParent, false);
            // size and modCount change only on this path; the two-child path reaches it through
            // the recursive removal of the neighbour, so each removal counts once.
            this.size--;
            this.modCount++;
            return;
        }
        // Replace the node with its in-order neighbour from the taller subtree
        TreeMapNode adjacent;
        if (left.height > right.height) {
            adjacent = left;
            for (TreeMapNode candidate = left.right; candidate != null; candidate = candidate.right) {
                adjacent = candidate;
            }
        } else {
            adjacent = right;
            for (TreeMapNode candidate = right.left; candidate != null; candidate = candidate.left) {
                adjacent = candidate;
            }
        }
        // Detach the neighbour first; this also rebalances, which can change node's children, so
        // they are read only afterwards.
        removeNode(adjacent, false);
        int leftHeight;
        TreeMapNode nodeLeft = node.left;
        if (nodeLeft != null) {
            leftHeight = nodeLeft.height;
            adjacent.left = nodeLeft;
            nodeLeft.parent = adjacent;
            node.left = null;
        } else {
            leftHeight = 0;
        }
        TreeMapNode nodeRight = node.right;
        if (nodeRight != null) {
            rightHeight = nodeRight.height;
            adjacent.right = nodeRight;
            nodeRight.parent = adjacent;
            node.right = null;
        }
        adjacent.height = Math.max(leftHeight, rightHeight) + 1;
        transplant(node, adjacent);
    }

    /**
     * Puts replacement where node hung under its parent, or makes it the root when node had no
     * parent; node's parent link is cleared, but its children are left for the caller.
     */
    public final void transplant(TreeMapNode node, TreeMapNode replacement) {
        TreeMapNode parent = node.parent;
        node.parent = null;
        if (replacement != null) {
            replacement.parent = parent;
        }
        if (parent != null) {
            if (parent.left == node) {
                parent.left = replacement;
                return;
            }
            parent.right = replacement;
        } else {
            this.root = replacement;
        }
    }

    /**
     * Lifts the left child into root's place; the child's right subtree becomes root's left
     * subtree. Root's height is computed first because the pivot's depends on it. Example: right
     * height 1 and pivotRight height 2 give root height 3; with pivotLeft height 3 the pivot gets
     * 4.
     */
    public final void rotateRight(TreeMapNode root) {
        TreeMapNode pivot = root.left;
        TreeMapNode right = root.right;
        TreeMapNode pivotLeft = pivot.left;
        TreeMapNode pivotRight = pivot.right;
        root.left = pivotRight;
        if (pivotRight != null) {
            pivotRight.parent = root;
        }
        transplant(root, pivot);
        pivot.right = root;
        root.parent = pivot;
        int max = Math.max(right != null ? right.height : 0, pivotRight != null ? pivotRight.height : 0) + 1;
        root.height = max;
        pivot.height = Math.max(max, pivotLeft != null ? pivotLeft.height : 0) + 1;
    }

    /**
     * Mirror of rotateRight: the right child moves up, its left subtree becomes root's right
     * subtree, and heights are recomputed bottom-up the same way.
     */
    public final void rotateLeft(TreeMapNode root) {
        TreeMapNode left = root.left;
        TreeMapNode pivot = root.right;
        TreeMapNode pivotLeft = pivot.left;
        TreeMapNode pivotRight = pivot.right;
        root.right = pivotLeft;
        if (pivotLeft != null) {
            pivotLeft.parent = root;
        }
        transplant(root, pivot);
        pivot.left = root;
        root.parent = pivot;
        int max = Math.max(left != null ? left.height : 0, pivotLeft != null ? pivotLeft.height : 0) + 1;
        root.height = max;
        pivot.height = Math.max(max, pivotRight != null ? pivotRight.height : 0) + 1;
    }

    @Override
    public final void clear() {
        this.root = null;
        this.size = 0;
        this.modCount++;
        TreeMapNode header = this.header;
        header.prev = header;
        header.next = header;
    }

    @Override
    public final boolean containsKey(Object key) {
        TreeMapNode node = null;
        if (key != null) {
            try {
                node = findNode(key, false);
            } catch (ClassCastException ignored) {
            }
        }
        return node != null;
    }

    @Override
    public final Set entrySet() {
        TreeMapSet set = this.entrySet;
        if (set == null) {
            TreeMapSet created = new TreeMapSet(this, 0);
            this.entrySet = created;
            return created;
        }
        return set;
    }

    @Override
    public final Object get(Object key) {
        TreeMapNode node;
        if (key != null) {
            try {
                node = findNode(key, false);
            } catch (ClassCastException ignored) {
                node = null;
            }
        } else {
            node = null;
        }
        if (node != null) {
            return node.value;
        }
        return null;
    }

    @Override
    public final Set keySet() {
        TreeMapSet set = this.keySet;
        if (set == null) {
            TreeMapSet created = new TreeMapSet(this, 1);
            this.keySet = created;
            return created;
        }
        return set;
    }

    @Override
    public final Object put(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        if (value == null && !this.allowNullValues) {
            throw new NullPointerException("value == null");
        }
        TreeMapNode node = findNode(key, true);
        Object previous = node.value;
        node.value = value;
        return previous;
    }

    @Override
    public final Object remove(Object key) {
        TreeMapNode node;
        if (key != null) {
            try {
                node = findNode(key, false);
            } catch (ClassCastException ignored) {
                node = null;
            }
        } else {
            node = null;
        }
        if (node != null) {
            removeNode(node, true);
        }
        if (node != null) {
            return node.value;
        }
        return null;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
