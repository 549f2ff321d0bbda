package calbetec;

import android.graphics.Path;
import android.graphics.PathMeasure;

/**
 * A per-thread scratch object, made on first use in each thread; kind picks what is made
 * (7 a PathMeasure, 8 and 9 a Path). Other kinds start empty.
 */
public final class ThreadLocalFactory extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalFactory(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (this.kind) {
            case 7:
                return new PathMeasure();
            case 8:
            case 9:
                return new Path();
            default:
                return null;
        }
    }
}
