package calbetec;

import android.app.Activity;
import android.view.View;

import com.syledor.callerid.extensions.ViewKt;

import kotlin.Unit;

/**
 * A consumer of stream values whose step is picked by kind. Kind 7: the contact picker's long
 * press on a row (the row's number is then asked for), which hides the soft keyboard of the
 * focused field so the choice is seen.
 */
public final class ThrowingConsumer implements EventConsumer {
    public final Object target;
    public final int kind;

    public ThrowingConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override // calbetec.FunctionOneArg
    public final Object invoke(Object obj) {
        View focused = ((Activity) this.target).getCurrentFocus();
        if (focused != null) {
            ViewKt.hideKeyboard(focused);
        }
        return Unit.INSTANCE;
    }
}
