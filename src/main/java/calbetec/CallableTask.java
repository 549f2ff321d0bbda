/*
 * Runs FontLoader.loadSync with a stored string, context, query list and int each time it is
 * called, so a font load can run wherever a Callable is accepted. The kind field decides how
 * orderedValues becomes the list: kind 0 treats it as a single FontQuery, and any other kind
 * treats it as a ready List.
 */
package calbetec;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final String stringArg;
    public final Context contextArg;
    public final int intArg;
    public final int kind;
    public final Object orderedValues;

    public CallableTask(Context contextArg, String stringArg, int intArg, int kind, Object orderedValues)
    {
        this.kind = kind;
        this.stringArg = stringArg;
        this.contextArg = contextArg;
        this.orderedValues = orderedValues;
        this.intArg = intArg;
    }

    @Override
    public final Object call()
    {
        Object obj;
        {
            {
                // Kind 0 wraps the single FontQuery in a one-element unmodifiable list. Exceptions
                // in this branch, such as a ClassCastException or a null query, reach the caller
                // of call().
                switch (this.kind) {
                    case 0: {
                        Object[] objects = new Object[]{(FontQuery) this.orderedValues};
                        ArrayList list = new ArrayList(1);
                        Object first = objects[0];
                        // A null query throws NullPointerException here and never enters the list.
                        Objects.requireNonNull(first);
                        list.add(first);
                        List values = Collections.unmodifiableList(list);
                        {
                            return FontLoader.loadSync
                                    (
                                            (String) this.stringArg,
                                            (Context) this.contextArg,
                                            values,
                                            this.intArg
                                    );
                        }
                    }
                    default:
                        // Any Throwable becomes a result built with -3 instead of propagating.
                        // This includes a ClassCastException when orderedValues is not a List.
                        try {
                            obj = FontLoader.loadSync
                                    (
                                            (String) this.stringArg,
                                            (Context) this.contextArg,
                                            List.class.cast(this.orderedValues),
                                            (int) this.intArg
                                    );
                        } catch (Throwable var8) {
                            obj = (Object) (new TypefaceLoadResult(-3));
                        }
                        return obj;
                }
            }
        }
    }
}
