/*
 * Implements a map as a hash table in which each bucket holds an AVL tree of its keys ordered by
 * compareTo, while every entry is also threaded onto a circular doubly linked list anchored at
 * header. get, containsKey, put and remove all go through findNode, which spreads the key's hash,
 * masks it to a bucket and descends that tree. On a miss it can attach a new leaf, rebalance
 * upward and, once size passes threshold, double the table. removeNode takes an entry out of the
 * list and tree, while rebalance, the two rotations and replaceInParent keep heights, parent links
 * and the bucket slot of a changed root consistent.
 */
package calbetec;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Set;

public final class AvlTreeMap extends AbstractMap implements Serializable {
    /**
     * findNode compares the comparator against this exact instance to choose the direct compareTo
     * path.
     */
    public static final VariantComparator NATURAL_ORDER = new VariantComparator(11);
    /**
     * Both views are built on first request and cached here and in keySet, so later calls return
     * the same object.
     */
    public MapView entrySet;
    public MapView keySet;
    public int size = 0;
    /**
     * Raised by clear and by each insertion or removal of an entry, but not when put only replaces
     * the value of an existing key.
     */
    public int modCount = 0;
    /**
     * Always NATURAL_ORDER, so findNode casts every key it compares to Comparable, and a
     * non-Comparable key surfaces as a ClassCastException.
     */
    public final Comparator comparator = AvlTreeMap.NATURAL_ORDER;
    /**
     * Sentinel of the entry list: its next is the first entry, its prev the last, and it points to
     * itself when the map is empty.
     */
    public final LinkedEntry header = new LinkedEntry();
    /**
     * The length must stay a power of two because bucket indexes are taken with hash & (length -
     * 1).
     */
    public LinkedEntry[] table = new LinkedEntry[16];
    public int threshold = 12;

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        // Only the slots are emptied; the table keeps its current length and threshold is left
        // unchanged.
        Arrays.fill(this.table, null);
        this.size = 0;
        this.modCount++;
        LinkedEntry node = this.header;
        LinkedEntry nextNode;
        // The successor is read before the links are cleared, since clearing current.next first
        // would end the walk.
        for (LinkedEntry current = node.next; current != node; current = nextNode) {
            nextNode = current.next;
            current.prev = null;
            current.next = null;
        }
        node.prev = node;
        node.next = node;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        LinkedEntry found = null;
        // A null key reports false, and a ClassCastException from comparing a non-Comparable key
        // is treated as absent.
        if (obj != null) {
            try {
                found = findNode(obj, false);
            } catch (ClassCastException e) {
            }
        }
        return found != null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        MapView entries = this.entrySet;
        if (entries != null) {
            return entries;
        }
        return this.entrySet = new MapView(this, 0);
    }

    /**
     * Returns the entry whose key compares equal within its bucket tree, or null when it is absent
     * and create is false. With create true a miss inserts a fresh entry instead, which can
     * rebalance the tree and resize the table; put then gives it its value.
     */
    public final LinkedEntry findNode(Object obj, boolean create) {
        LinkedEntry[] nodeArr = this.table;
        int hashCode = obj.hashCode();
        // spread the hash bits before masking with the table size
        int spread = hashCode ^ (hashCode >>> 20 ^ hashCode >>> 12);
        int hash = spread >>> 7 ^ spread ^ spread >>> 4;
        // With the initial sixteen buckets the mask is 15, so a spread hash of 53 selects bucket
        // 5.
        int index = hash & nodeArr.length - 1;
        LinkedEntry nearest = nodeArr[index];
        VariantComparator naturalOrder = NATURAL_ORDER;
        Comparator comparator = this.comparator;
        int comparison;
        if (nearest != null) {
            Comparable comparableKey;
            if (comparator == naturalOrder) {
                // Under natural order the key is cast once before the loop, so a non-Comparable
                // key in a non-empty bucket fails here.
                comparableKey = (Comparable) obj;
            } else {
                comparableKey = null;
            }
            // The descent ends either on a match or with nearest as the last node visited and
            // comparison holding the side where the missing key belongs.
            while (true) {
                Object nearestKey = nearest.key;
                if (comparableKey != null) {
                    comparison = comparableKey.compareTo(nearestKey);
                } else {
                    comparison = comparator.compare(obj, nearestKey);
                }
                if (comparison == 0) {
                    return nearest;
                }
                LinkedEntry child;
                if (comparison < 0) {
                    child = nearest.left;
                } else {
                    child = nearest.right;
                }
                if (child == null) {
                    break;
                }
                nearest = child;
            }
        } else {
            // An empty bucket leaves nearest null, and the new entry becomes the bucket root.
            comparison = 0;
        }
        if (!create) {
            return null;
        }
        LinkedEntry head = this.header;
        LinkedEntry created;
        if (nearest == null) {
            // An empty bucket skipped the cast above, so without this check a non-Comparable key
            // would be stored.
            if (comparator == naturalOrder && !(obj instanceof Comparable)) {
                throw new ClassCastException(obj.getClass().getName().concat(" is not Comparable"));
            }
            // The entry gets nearest as its parent and is handed the header and the header's prev,
            // the current last entry, as its list neighbours.
            created = new LinkedEntry(nearest, obj, hash, head, head.prev);
            nodeArr[index] = created;
        } else {
            created = new LinkedEntry(nearest, obj, hash, head, head.prev);
            if (comparison < 0) {
                nearest.left = created;
            } else {
                nearest.right = created;
            }
            // Rebalancing starts at the new leaf's parent in insert mode.
            rebalance(nearest, true);
        }
        // The post-increment compares the size before this insertion, so with threshold 12 the
        // fourteenth distinct key doubles the table from 16 to 32 buckets.
        if (this.size++ > this.threshold) {
            // double the table, splitting each bucket's tree into a lower and an upper half
            LinkedEntry[] oldTable = this.table;
            int oldCapacity = oldTable.length;
            int newCapacity = oldCapacity * 2;
            LinkedEntry[] newTable = new LinkedEntry[newCapacity];
            TreeBuilder leftBuilder = new TreeBuilder();
            TreeBuilder rightBuilder = new TreeBuilder();
            // Each old bucket takes two in-order passes: one counts how its keys divide, the other
            // feeds them in order to the two builders.
            for (int bucket = 0; bucket < oldCapacity; bucket++) {
                LinkedEntry root = oldTable[bucket];
                if (root != null) {
                    LinkedEntry current = null;
                    LinkedEntry nextLeft;
                    // Pushes the leftmost path, reusing parent fields as stack links so the walk
                    // needs no extra storage.
                    for (LinkedEntry pushed = root; pushed != null; pushed = nextLeft) {
                        pushed.parent = current;
                        nextLeft = pushed.left;
                        current = pushed;
                    }
                    int leftSize = 0;
                    int rightSize = 0;
                    while (true) {
                        LinkedEntry stackTop;
                        // Popping a node clears its borrowed parent link and then pushes the left
                        // spine of its right subtree. When the stack is empty, current stays null
                        // and the loop ends.
                        if (current != null) {
                            LinkedEntry pending = current.parent;
                            current.parent = null;
                            LinkedEntry candidate = current.right;
                            while (true) {
                                stackTop = pending;
                                pending = candidate;
                                if (pending == null) {
                                    break;
                                }
                                pending.parent = stackTop;
                                candidate = pending.left;
                            }
                        } else {
                            stackTop = current;
                            current = null;
                        }
                        if (current == null) {
                            break;
                        }
                        // The bit equal to oldCapacity decides the split: with 16 old buckets a
                        // hash of 53 from bucket 5 has that bit set and goes to bucket 21, while
                        // 37 stays in bucket 5.
                        if ((current.hash & oldCapacity) == 0) {
                            leftSize++;
                        } else {
                            rightSize++;
                        }
                        current = stackTop;
                    }
                    // For five keys highestOneBit gives 4, so 4 * 2 - 1 - 5 = 2, the shortfall
                    // from the seven nodes of a full tree of that height.
                    leftBuilder.leavesToSkip = Integer.highestOneBit(leftSize) * 2 - 1 - leftSize;
                    leftBuilder.leavesSkipped = 0;
                    leftBuilder.size = 0;
                    leftBuilder.stack = null;
                    rightBuilder.leavesToSkip = Integer.highestOneBit(rightSize) * 2 - 1 - rightSize;
                    rightBuilder.leavesSkipped = 0;
                    rightBuilder.size = 0;
                    rightBuilder.stack = null;
                    LinkedEntry top = null;
                    LinkedEntry nextNode;
                    // The second walk repeats the traversal and passes each node, in ascending
                    // order, to the builder for its destination bucket.
                    for (; root != null; root = nextNode) {
                        root.parent = top;
                        nextNode = root.left;
                        top = root;
                    }
                    while (true) {
                        LinkedEntry stackTop;
                        if (top != null) {
                            LinkedEntry pending = top.parent;
                            top.parent = null;
                            LinkedEntry candidate = top.right;
                            while (true) {
                                stackTop = pending;
                                pending = candidate;
                                if (pending == null) {
                                    break;
                                }
                                pending.parent = stackTop;
                                candidate = pending.left;
                            }
                        } else {
                            stackTop = top;
                            top = null;
                        }
                        if (top == null) {
                            break;
                        }
                        if ((top.hash & oldCapacity) == 0) {
                            leftBuilder.add(top);
                        } else {
                            rightBuilder.add(top);
                        }
                        top = stackTop;
                    }
                    LinkedEntry leftRoot;
                    if (leftSize > 0) {
                        leftRoot = (LinkedEntry) leftBuilder.stack;
                        // A built root that still has a parent link is rejected.
                        if (leftRoot.parent != null) {
                            throw new IllegalStateException();
                        }
                    } else {
                        leftRoot = null;
                    }
                    // Nodes with the bit clear keep their old index; the others move to bucket +
                    // oldCapacity.
                    newTable[bucket] = leftRoot;
                    int upperBucket = bucket + oldCapacity;
                    LinkedEntry rightRoot;
                    if (rightSize > 0) {
                        rightRoot = (LinkedEntry) rightBuilder.stack;
                        if (rightRoot.parent != null) {
                            throw new IllegalStateException();
                        }
                    } else {
                        rightRoot = null;
                    }
                    newTable[upperBucket] = rightRoot;
                }
            }
            this.table = newTable;
            int half = newCapacity / 2;
            // Threshold becomes three quarters of the new capacity: for 32 buckets that is 8 + 16
            // = 24.
            this.threshold = newCapacity / 4 + half;
        }
        // Reached only when an entry was created; a match returns earlier and leaves modCount
        // unchanged.
        this.modCount++;
        return created;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        LinkedEntry found;
        // Null keys, and keys whose comparison throws ClassCastException, read as missing and
        // yield null.
        if (obj != null) {
            try {
                found = findNode(obj, false);
            } catch (ClassCastException e) {
                found = null;
            }
        } else {
            found = null;
        }
        if (found != null) {
            return found.value;
        }
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set keySet() {
        MapView keys = this.keySet;
        if (keys != null) {
            return keys;
        }
        // Mode 1 selects the key view of the same MapView class used for entries.
        return this.keySet = new MapView(this, 1);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object key, Object value) {
        // Null keys are rejected here because findNode calls hashCode on the key.
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        // findNode returns either the existing entry or a new one, so this only swaps the value
        // and returns the previous one.
        LinkedEntry found = findNode(key, true);
        Object oldValue = found.value;
        found.value = value;
        return oldValue;
    }

    /**
     * Walks from node up through parent links fixing heights, counting null children as height 0.
     * In insert mode it stops after a rotation or when a node's balance reaches 0. In removal mode
     * it keeps climbing after those and stops when a node ends up leaning by one.
     */
    public final void rebalance(LinkedEntry node, boolean insert) {
        for (; node != null; node = node.parent) {
            LinkedEntry left = node.left;
            LinkedEntry right = node.right;
            int childHeight = 0;
            int leftHeight;
            if (left != null) {
                leftHeight = left.height;
            } else {
                leftHeight = 0;
            }
            int rightHeight;
            if (right != null) {
                rightHeight = right.height;
            } else {
                rightHeight = 0;
            }
            int delta = leftHeight - rightHeight;
            if (delta == -2) {
                LinkedEntry rightLeft = right.left;
                LinkedEntry rightRight = right.right;
                int rightRightHeight = rightRight != null ? rightRight.height : 0;
                if (rightLeft != null) {
                    childHeight = rightLeft.height;
                }
                int rightDelta = childHeight - rightRightHeight;
                // If the right child leans left (rightDelta 1) it is first rotated right, making a
                // double rotation. A right child leaning right (-1) needs only the left rotation,
                // and a balanced right child is pre-rotated only on insert.
                if (rightDelta != -1 && (rightDelta != 0 || insert)) {
                    rotateRight(right);
                }
                rotateLeft(node);
                if (insert) {
                    return;
                }
            } else if (delta == 2) {
                LinkedEntry leftLeft = left.left;
                LinkedEntry leftRight = left.right;
                int leftRightHeight = leftRight != null ? leftRight.height : 0;
                if (leftLeft != null) {
                    childHeight = leftLeft.height;
                }
                int leftDelta = childHeight - leftRightHeight;
                // Mirror of the right-heavy case: a left child leaning right is rotated left
                // first, one leaning left is not, and a balanced one only on insert.
                if (leftDelta != 1 && (leftDelta != 0 || insert)) {
                    rotateLeft(left);
                }
                rotateRight(node);
                if (insert) {
                    return;
                }
            } else if (delta == 0) {
                leftHeight++;
                node.height = leftHeight;
                if (insert) {
                    return;
                }
            } else {
                node.height = Math.max(leftHeight, rightHeight) + 1;
                if (!insert) {
                    return;
                }
            }
        }
    }

    /**
     * Detaches node from its tree and, when unlink is true, also from the entry list. The false
     * form lifts a replacement node out of its place while keeping it in iteration order.
     */
    public final void removeNode(LinkedEntry node, boolean unlink) {
        if (unlink) {
            LinkedEntry prev = node.prev;
            prev.next = node.next;
            node.next.prev = prev;
            node.prev = null;
            node.next = null;
        }
        LinkedEntry left = node.left;
        LinkedEntry right = node.right;
        LinkedEntry originalParent = node.parent;
        int rightHeight = 0;
        // A node with two children is replaced by its in-order neighbour from the taller side,
        // which has at most one child and so goes through the simpler path.
        if (left != null && right != null) {
            LinkedEntry adjacent;
            if (left.height > right.height) {
                LinkedEntry candidate = left.right;
                while (true) {
                    adjacent = left;
                    left = candidate;
                    if (left == null) {
                        break;
                    }
                    candidate = left.right;
                }
            } else {
                LinkedEntry candidate = right.left;
                while (true) {
                    adjacent = right;
                    right = candidate;
                    if (right == null) {
                        break;
                    }
                    candidate = right.left;
                }
            }
            // This recursive removal already rebalances, decrements size and raises modCount, so
            // this branch returns without repeating them.
            removeNode(adjacent, false);
            // node's children are read again because removing adjacent, which may be node's direct
            // child, and the rebalancing after it can change them.
            LinkedEntry nodeLeft = node.left;
            int leftHeight;
            if (nodeLeft != null) {
                leftHeight = nodeLeft.height;
                adjacent.left = nodeLeft;
                nodeLeft.parent = adjacent;
                node.left = null;
            } else {
                leftHeight = 0;
            }
            LinkedEntry nodeRight = node.right;
            if (nodeRight != null) {
                rightHeight = nodeRight.height;
                adjacent.right = nodeRight;
                nodeRight.parent = adjacent;
                node.right = null;
            }
            // The replacement's height is recomputed from the adopted subtrees before it takes
            // node's place, which also updates the bucket slot if node was a root.
            adjacent.height = Math.max(leftHeight, rightHeight) + 1;
            replaceInParent(node, adjacent);
            return;
        }
        if (left != null) {
            replaceInParent(node, left);
            node.left = null;
        } else if (right != null) {
            replaceInParent(node, right);
            node.right = null;
        } else {
            replaceInParent(node, null);
        }
        // Rebalancing in removal mode starts at the old parent; for a removed root that parent is
        // null and nothing is walked.
        rebalance(originalParent, false);
        this.size--;
        this.modCount++;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        LinkedEntry found;
        if (obj != null) {
            try {
                found = findNode(obj, false);
            } catch (ClassCastException e) {
                found = null;
            }
        } else {
            found = null;
        }
        if (found != null) {
            removeNode(found, true);
        }
        // The detached entry still holds its value, which is returned as the previous mapping.
        if (found != null) {
            return found.value;
        }
        return null;
    }

    /**
     * Points node's parent, or the bucket slot when node is a root, at replacement and clears
     * node's parent link. node's own child links are left for the caller.
     */
    public final void replaceInParent(LinkedEntry node, LinkedEntry replacement) {
        LinkedEntry parent = node.parent;
        node.parent = null;
        if (replacement != null) {
            replacement.parent = parent;
        }
        if (parent == null) {
            int hash = node.hash;
            LinkedEntry[] nodeArr = this.table;
            // The slot is found from the stored hash, which must therefore match the bucket the
            // tree lives in.
            nodeArr[(nodeArr.length - 1) & hash] = replacement;
            return;
        }
        if (parent.left == node) {
            parent.left = replacement;
        } else {
            parent.right = replacement;
        }
    }

    /**
     * Lifts the right child into root's place: root takes the pivot's left subtree as its right
     * child and becomes the pivot's left child.
     */
    public final void rotateLeft(LinkedEntry root) {
        LinkedEntry left = root.left;
        LinkedEntry pivot = root.right;
        LinkedEntry pivotLeft = pivot.left;
        LinkedEntry pivotRight = pivot.right;
        root.right = pivotLeft;
        if (pivotLeft != null) {
            pivotLeft.parent = root;
        }
        replaceInParent(root, pivot);
        pivot.left = root;
        root.parent = pivot;
        // root's height is computed first because the pivot's height depends on it.
        int max = Math.max(left != null ? left.height : 0, pivotLeft != null ? pivotLeft.height : 0) + 1;
        root.height = max;
        pivot.height = Math.max(max, pivotRight != null ? pivotRight.height : 0) + 1;
    }

    /**
     * Mirror of rotateLeft: the left child rises, and root adopts its right subtree as its new
     * left child.
     */
    public final void rotateRight(LinkedEntry root) {
        LinkedEntry pivot = root.left;
        LinkedEntry right = root.right;
        LinkedEntry pivotLeft = pivot.left;
        LinkedEntry pivotRight = pivot.right;
        root.left = pivotRight;
        if (pivotRight != null) {
            pivotRight.parent = root;
        }
        replaceInParent(root, pivot);
        pivot.right = root;
        root.parent = pivot;
        int max = Math.max(right != null ? right.height : 0, pivotRight != null ? pivotRight.height : 0) + 1;
        root.height = max;
        pivot.height = Math.max(max, pivotLeft != null ? pivotLeft.height : 0) + 1;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.size;
    }
}
