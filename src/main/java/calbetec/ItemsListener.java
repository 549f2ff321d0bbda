package calbetec;

import java.util.List;

/**
 * Told of the items drawn before it and after it in its group.
 */
public interface ItemsListener {
    void onItemsChanged(List itemsBefore, List itemsAfter);
}
