package calbetec;

import java.util.ArrayList;

/**
 * Group widget whose first childCount slots of children are live. The array starts at capacity 4.
 */
public abstract class MultiNode extends LayoutWidget {
    public int childCount = 0;
    public LayoutWidget[] children = new LayoutWidget[4];

    public void reset() {
    }

    // Adds every child to the group, then collects the widgets that depend on each child.
    public final void collectChildren(int i, ArrayList arrayList, DependencyGroup group) {
        // Registers all children first, so dependents found in the second pass already see the
        // full group.
        for (int i2 = 0; i2 < this.childCount; i2++) {
            LayoutWidget child = this.children[i2];
            if (!group.members.contains(child)) {
                group.members.add(child);
            }
        }
        for (int i3 = 0; i3 < this.childCount; i3++) {
            WidgetGrouping.collectDependents(this.children[i3], i, arrayList, group);
        }
    }
}
