/*
 * Holds two indices and four lists of edits grouped as added, removed, updated and moved.
 * Collections.unmodifiableList wraps each list without copying it, so later changes to the lists
 * passed in still show through these views.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DiffGroups {
    public final int index1;
    public final int index2;
    public final List added;
    public final List removed;
    public final List updated;
    public final List moved;

    public DiffGroups(int i, int i2, ArrayList list, List list2, List list3, List list4) {
        this.index1 = i;
        this.index2 = i2;
        this.added = Collections.unmodifiableList(list);
        this.removed = Collections.unmodifiableList(list2);
        this.updated = Collections.unmodifiableList(list3);
        this.moved = Collections.unmodifiableList(list4);
    }
}
