/*
 * Lists six network constraints and, during class initialization, pairs each with a numeric code
 * in a SparseArray.
 */
package calbetec;

import android.util.SparseArray;

public enum NetworkConstraint {
    DEFAULT,
    UNMETERED_ONLY,
    UNMETERED_OR_DAILY,
    FAST_IF_RADIO_AWAKE,
    NEVER,
    UNRECOGNIZED;

    static {
        // lookup table by numeric value; built but not kept
        SparseArray elementMap = new SparseArray();
        elementMap.put(0, DEFAULT);
        elementMap.put(1, UNMETERED_ONLY);
        elementMap.put(2, UNMETERED_OR_DAILY);
        elementMap.put(3, FAST_IF_RADIO_AWAKE);
        elementMap.put(4, NEVER);
        // UNRECOGNIZED maps to -1 rather than 5, so here a constant's code differs from its
        // ordinal.
        elementMap.put(-1, UNRECOGNIZED);
    }

    NetworkConstraint() {}
}
