package calbetec;

import android.util.SparseBooleanArray;

/** A set of command numbers, one flag each. */
public final class CommandFlags {
    public final SparseBooleanArray values = new SparseBooleanArray();
}
