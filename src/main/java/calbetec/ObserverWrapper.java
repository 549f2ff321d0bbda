package calbetec;

import java.util.Collections;
import java.util.Set;

/**
 * An observer with the tables it watches, as ids and names in the same order.
 */
public final class ObserverWrapper {
    public final RemoteObserver observer;
    public final int[] tableIds;
    public final String[] tableNames;
    public final Set singleTableSet;

    public ObserverWrapper(RemoteObserver observer, int[] tableIds, String[] tableNames) {
        this.observer = observer;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        this.singleTableSet = tableNames.length == 0 ? EmptySet.INSTANCE : Collections.singleton(tableNames[0]);
    }
}
