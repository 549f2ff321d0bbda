/*
 * Keeps parallel arrays of state specs and drawable items, filled in order, plus a default item.
 * The constructor that takes an item allocates the arrays and adds that item under the wildcard
 * state, so it becomes entry 0 and the default.
 */
package calbetec;

import android.util.StateSet;

public final class StateList {
    public int size;
    public DrawableItem defaultItem;
    public int[][] stateSpecs;
    public DrawableItem[] items;
    public StateCacheEntry cacheA;
    public StateCacheEntry cacheB;
    public StateCacheEntry cacheC;
    public StateCacheEntry cacheD;

    public StateList(DrawableItem defaultItem) {
        this.initialize();
        this.addState(StateSet.WILD_CARD, defaultItem);
    }

    public final void addState(int[] stateSpec, DrawableItem item) {
        int len = this.size;
        // The first entry, or any later entry with an empty spec, replaces the default, so the
        // last empty-spec entry wins.
        if (len == 0 || stateSpec.length == 0) {
            this.defaultItem = item;
        }

        // Grow both arrays by 10 when full
        int[][] currentSpecs = this.stateSpecs;
        // For example, with 10 slots filled, adding an eleventh entry copies both arrays into new
        // ones of length 20.
        if (len >= currentSpecs.length) {
            int newSize = len + 10;
            int[][] newSpecs = new int[newSize][];
            System.arraycopy(currentSpecs, 0, newSpecs, 0, len);
            this.stateSpecs = newSpecs;

            DrawableItem[] newItems = new DrawableItem[newSize];
            System.arraycopy(this.items, 0, newItems, 0, len);
            this.items = newItems;
        }

        this.stateSpecs[this.size] = stateSpec;
        this.items[this.size] = item;
        this.size++;
    }

    public final void initialize() {
        this.defaultItem = new DrawableItem();
        this.stateSpecs = new int[10][];
        this.items = new DrawableItem[10];
    }

    /**
     * This constructor leaves the arrays null, so initialize must run before addState.
     */
    public StateList() {}
}
