/*
 * Holds a name, a timestamp and two lists wrapped read-only; changes made later through the
 * caller's original lists still show through these views.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Snapshot {
    public final String name;
    public final long timestamp;
    public final List items;
    public final List tags;

    public Snapshot(String str, long j, ArrayList arrayList, List list) {
        this.name = str;
        this.timestamp = j;
        this.items = Collections.unmodifiableList(arrayList);
        this.tags = Collections.unmodifiableList(list);
    }
}
