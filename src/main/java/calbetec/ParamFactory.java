package calbetec;

import android.content.Context;

/**
 * A parameter of the service graph read from the context: kind 0 the package name, 1 the cache directory.
 */
public final class ParamFactory implements Provider {
    public final ContextSource source;
    public final int kind;

    public ParamFactory(ContextSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Context context = (Context) this.source.get();
        return this.kind == 0 ? context.getPackageName() : context.getCacheDir();
    }
}
