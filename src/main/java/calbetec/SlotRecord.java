/*
 * Immutable record pairing an index and flag with two VariantList values, all set once in the
 * constructor.
 */
package calbetec;

public final class SlotRecord {
    public final int index;
    public final VariantList first;
    public final VariantList second;
    public final boolean flag;

    public SlotRecord(int index, VariantList variantList, VariantList variantList2, boolean flag) {
        this.index = index;
        this.first = variantList;
        this.second = variantList2;
        this.flag = flag;
    }
}
