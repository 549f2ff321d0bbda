package calbetec;

/**
 * The single "no value" event: streams of plain signals (a button was pressed) carry it.
 */
public final class MY {
    public static final MY INSTANCE = new MY();

    private MY() {
    }

    @Override
    public String toString() {
        return "MY";
    }
}
