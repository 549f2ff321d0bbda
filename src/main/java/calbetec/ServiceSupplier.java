package calbetec;

import android.content.Context;

// Supplies a system service of the context; kind 2: the connectivity manager
public final class ServiceSupplier implements Provider {
    public final Context context;
    public final int kind;

    public ServiceSupplier(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (this.kind == 2) {
            return this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        throw new IllegalStateException("Unknown service kind " + this.kind);
    }
}
