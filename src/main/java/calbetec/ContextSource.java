package calbetec;

import android.content.Context;

/**
 * A provider of a context in the app graph: kind 1 gives the context it holds, 0 the application context of its source.
 */
public class ContextSource implements Provider {
    public final Object source;
    public final int kind;

    public ContextSource(Context context, int kind) {
        this.source = context;
        this.kind = kind;
    }

    public ContextSource(ContextSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (this.kind == 0) {
            return ((Context) ((ContextSource) this.source).get()).getApplicationContext();
        }
        return this.source;
    }
}
