package calbetec;

/**
 * One star of a rating row: its value (1 to 5) and whether it is lit.
 */
public final class DragStart {
    public final int value;
    public boolean selected;

    public DragStart(int value) {
        this.value = value;
    }
}
