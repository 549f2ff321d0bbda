package calbetec;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import io.reactivex.functions.Consumer;

/**
 * As an inset listener (built with a kind) it pads a screen's root by the system bars; as an error
 * consumer (built with a function) it hands each error to that function.
 */
public final class InsetsListenerFactory implements OnApplyWindowInsetsListener, Consumer {
    public final int kind;
    public final FunctionOneArg handler;

    public InsetsListenerFactory(int kind) {
        this.kind = kind;
        this.handler = null;
    }

    public InsetsListenerFactory(FunctionOneArg handler) {
        this.kind = -1;
        this.handler = handler;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        // Kind 5 (the gallery) draws its pages under the bars and pads only the sides.
        if (kind == 5) {
            view.setPadding(bars.left, 0, bars.right, 0);
        } else {
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        }
        return insets;
    }

    @Override
    public void accept(Object error) {
        handler.invoke(error);
    }
}
