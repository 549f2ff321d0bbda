/*
 * Function that maps a ContactState to a copy made by ContactState.copy. It passes in the stored
 * index and the list's size at call time, so earlier changes to the list are counted.
 */
package calbetec;

import java.util.List;

public final class StateUpdater implements FunctionOneArg {
    public final int index;
    public final List items;

    public StateUpdater(int i, List list) {
        this.index = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        ContactState contactState = (ContactState) obj;
        Preconditions.checkNotNull(contactState, "$this$newState");
        return ContactState.copy(contactState, false, 0, null, false, null, null, false, 0, this.index, this.items.size(), null, 0, 0, null, false, null, null, false, 1045503);
    }
}
