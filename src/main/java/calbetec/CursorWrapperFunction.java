/*
 * Function-reference object for the CursorWrapper constructor: invoking it with a Cursor wraps
 * that cursor in a new CursorWrapper.
 */
package calbetec;

import android.database.Cursor;
import android.database.CursorWrapper;

public final class CursorWrapperFunction extends FunctionReference implements FunctionOneArg {
    /**
     * Shared instance with arity 1, pointing at the constructor that takes a single Cursor.
     */
    public static final CursorWrapperFunction INSTANCE = new CursorWrapperFunction(1, CursorWrapper.class, "<init>", "<init>(Landroid/database/Cursor;)V", 0);

    public CursorWrapperFunction(int arity, Class container, String name, String signature, int flags) {
        super(arity, container, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Cursor cursor = (Cursor) obj;
        Preconditions.checkParameterIsNotNull(cursor, "p0");
        return new CursorWrapper(cursor);
    }
}
