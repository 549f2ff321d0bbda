/*
 * Turns a list of name strings into BlockingItem objects and hands them, with the source's
 * context, to IntentUtils.applyBlockingItems, returning whatever that call returns. The mode picks
 * the flag given to each item: mode 0 builds every item with true, and any other mode builds them
 * with false.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class BlockCallable implements Callable {
    public final List names;
    public final BlockListManager source;
    /**
     * Only 0 is tested, so any value other than 0 takes the default branch and produces false
     * items.
     */
    public final int mode;

    public BlockCallable(List names, BlockListManager source, int mode) {
        this.mode = mode;
        this.names = names;
        this.source = source;
    }

    @Override
    public final Object call() {
        final List list = names;
        switch (mode) {
        default: {
            Iterable iterable = list;
            // The capacity comes from the input's size where CapacityUtils can read it, else 10;
            // it affects growth only, not what the list holds.
            ArrayList arrayList = new ArrayList(CapacityUtils.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                // Each element is cast to String, so a list holding a non-String element throws
                // ClassCastException partway through the loop.
                String blockingName = (String) iterator.next();
                arrayList.add(new BlockingItem(blockingName, false));
            }
            // Items are copied into a second list, and that second list is what gets passed on.
            ArrayList blockingItems = new ArrayList();
            blockingItems.addAll(arrayList);
            return IntentUtils.applyBlockingItems(source.context, blockingItems);
        }
        case 0: {
            Iterable iterable = list;
            ArrayList arrayList = new ArrayList(CapacityUtils.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                String blockingName = (String) iterator.next();
                arrayList.add(new BlockingItem(blockingName, true));
            }
            ArrayList blockingItems = new ArrayList();
            blockingItems.addAll(arrayList);
            return IntentUtils.applyBlockingItems(source.context, blockingItems);
        }
        }
    }
}
