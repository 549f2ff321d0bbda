package calbetec;

import java.util.ArrayList;

/**
 * Puts widgets that depend on each other into one group.
 */
public final class WidgetGrouping {

    // Adds the widget, and everything that depends on it, to group; the group joins groups once.
    public static void collectDependents(LayoutWidget widget, int orientation, ArrayList groups, DependencyGroup group) {
        if (!groups.contains(group)) {
            groups.add(group);
        }
        // The widget joins before its children and dependents are walked, so no walk comes back to it.
        if (!group.members.contains(widget)) {
            group.members.add(widget);
        }
        if (widget instanceof MultiNode) {
            ((MultiNode) widget).collectChildren(orientation, groups, group);
        }
        for (LayoutWidget dependent : widget.dependents) {
            if (!group.members.contains(dependent)) {
                collectDependents(dependent, orientation, groups, group);
            }
        }
    }
}
