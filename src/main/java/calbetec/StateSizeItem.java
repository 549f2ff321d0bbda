package calbetec;

/**
 * One item of a state list of sizes: the size it sets for its states.
 */
public final class StateSizeItem {
    public final int kind;
    public final boolean inherit;
    public SizeValue size;

    public StateSizeItem(int kind, boolean inherit) {
        this.kind = kind;
        this.inherit = inherit;
    }
}
