/*
 * Holds an ordered list of path segments and applies each visible one to a Path as a trim. The
 * constructor's kind has no effect, since every branch creates the same empty list.
 */
package calbetec;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathSegmentList {
    public final ArrayList items;

    public PathSegmentList(int kind) {
        switch (kind) {
            case 1:
                this.items = new ArrayList();
                return;
            case 2:
                this.items = new ArrayList();
                return;
            case 3:
                this.items = new ArrayList();
                return;
            default:
                this.items = new ArrayList();
                return;
        }
    }

    public void applyTo(Path path) {
        ArrayList list = this.items;
        // Walks from the last entry to the first, so later segments are applied to the path first.
        for (int index = list.size() - 1; index >= 0; index--) {
            PathSegment segment = (PathSegment) list.get(index);
            Matrix matrix = PathMath.identityMatrix;
            // Null entries and hidden segments are skipped.
            if (segment != null && !segment.hidden) {
                // Percentages become fractions and degrees become turns: start 25, end 75 and
                // offset 90 trim with 0.25, 0.75 and 0.25.
                PathMath.trimPath(path, segment.start.getFloatValue() / 100.0f, segment.end.getFloatValue() / 100.0f, segment.offset.getFloatValue() / 360.0f);
            }
        }
    }

    /**
     * Returns null for an empty list; otherwise it delegates to EventTracker.getItem with 1 as the
     * first argument.
     */
    public PathLayer firstOrNull() {
        ArrayList list = this.items;
        if (list.isEmpty()) {
            return null;
        }
        return (PathLayer) EventTracker.getItem(1, list);
    }
}
