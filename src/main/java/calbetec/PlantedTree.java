package calbetec;

/**
 * A log destination planted into Log2; it receives every message logged there.
 */
public abstract class PlantedTree {

    /**
     * Writes one message; priority is one of the android.util.Log levels, t may be null.
     */
    public abstract void log(int priority, Throwable t, String message);
}
