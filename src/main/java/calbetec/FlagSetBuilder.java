package calbetec;

import android.util.SparseBooleanArray;

// Collects the flags (event ids) a listener is due to hear about (the flag builder role of TypedHolder's kind 4)
public final class FlagSetBuilder {
    public final int kind;
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public FlagSetBuilder(int kind) {
        this.kind = kind;
    }
}
