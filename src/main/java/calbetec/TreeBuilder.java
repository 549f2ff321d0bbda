package calbetec;

/**
 * Builds a balanced tree from nodes fed in ascending key order. The nodes are placed as in a full
 * tree of 2^k - 1 slots whose first leavesToSkip leaf slots stay empty. Finished subtrees wait on
 * stack, linked through parent; after the last node stack is the root.
 */
public final class TreeBuilder {
    public Object stack;
    public int leavesToSkip;
    public int leavesSkipped;
    public int size;

    public final void add(LinkedEntry node) {
        node.right = null;
        node.left = null;
        node.parent = null;
        node.height = 1;
        // Leaf slots have even in-order positions; skipped ones only count towards size.
        if (this.leavesToSkip > 0 && (this.size & 1) == 0) {
            this.size++;
            this.leavesToSkip--;
            this.leavesSkipped++;
        }
        node.parent = (LinkedEntry) this.stack;
        this.stack = node;
        this.size++;
        if (this.leavesToSkip > 0 && (this.size & 1) == 0) {
            this.size++;
            this.leavesToSkip--;
            this.leavesSkipped++;
        }
        // Each completed run of 2^k - 1 slots joins the top three entries: left, centre, right.
        for (int scale = 4; (this.size & (scale - 1)) == scale - 1; scale *= 2) {
            if (this.leavesSkipped == 0) {
                LinkedEntry right = (LinkedEntry) this.stack;
                LinkedEntry center = right.parent;
                LinkedEntry left = center.parent;
                center.parent = left.parent;
                this.stack = center;
                center.left = left;
                center.right = right;
                center.height = right.height + 1;
                left.parent = center;
                right.parent = center;
            } else if (this.leavesSkipped == 1) {
                // The left leaf was skipped: the centre takes only its right child.
                LinkedEntry right = (LinkedEntry) this.stack;
                LinkedEntry center = right.parent;
                this.stack = center;
                center.right = right;
                center.height = right.height + 1;
                right.parent = center;
                this.leavesSkipped = 0;
            } else if (this.leavesSkipped == 2) {
                // Both leaves were skipped: the centre stays a leaf.
                this.leavesSkipped = 0;
            }
        }
    }
}
