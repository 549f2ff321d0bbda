package calbetec;

/**
 * One number for the Call Control block list: block true adds it, false removes it.
 */
public final class BlockingItem {
    public final String number;
    public final boolean block;

    public BlockingItem(String number, boolean block) {
        this.number = number;
        this.block = block;
    }
}
