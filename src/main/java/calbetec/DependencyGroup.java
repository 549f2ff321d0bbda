package calbetec;

import java.util.ArrayList;

/**
 * Widgets of one orientation that depend on each other and are solved together.
 */
public final class DependencyGroup {
    public final int orientation;
    public final ArrayList<LayoutWidget> members = new ArrayList<>();

    public DependencyGroup(int orientation) {
        this.orientation = orientation;
    }
}
