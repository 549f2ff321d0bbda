/*
 * Deferred call that resolves the stored int against the stored context when invoked.
 */
package calbetec;

import android.content.Context;

import com.syledor.callerid.extensions.ContextKt;
import com.raldavex.messenger.general.exts.Ext_contextKt;

public final class ContextInvoker implements Producer {
    public final int kind;
    public final Context context;
    public final int arg;

    /**
     * Note the parameter order: i2 sets kind, and i is the value later passed to resolve.
     */
    public ContextInvoker(Context context, int i, int i2) {
        this.kind = i2;
        this.context = context;
        this.arg = i;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 routes to ContextKt. Every other value, not just 1, falls through to
        // Ext_contextKt.
        switch (this.kind) {
            case 0:
                return ContextKt.resolve(this.context, this.arg);
            default:
                return Ext_contextKt.resolve(this.context, this.arg);
        }
    }
}
