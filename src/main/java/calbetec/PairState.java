/*
 * Holds two categories and an order value, and records whether both are the identical Category
 * instance.
 */
package calbetec;

public final class PairState {
    public final Category first;
    public final int order;
    public final Category second;
    public final boolean same;

    public PairState(Category category, Category category2, int i) {
        this.first = category;
        this.second = category2;
        this.order = i;
        this.same = category == category2;
    }
}
