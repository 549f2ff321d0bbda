package calbetec;

import android.view.View;

import com.syledor.callerid.extensions.IntKt;

public final class WindowInsetsPaddingListener implements WindowInsetsListener, ConsumerAction2 {

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Preconditions.checkNotNullParameter(v, "v");
        InsetsValue systemBars = insets.impl.getInsets(519);
        Preconditions.checkNotNullExpressionValue(systemBars, "getInsets(...)");

        // Bottom padding is the inset when enabled, otherwise a fixed 5dp
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, (enabled) ? systemBars.bottom: IntKt.getDpToPx(5));
        return insets;
    }

    public final int mode;
    public final boolean enabled;

    public WindowInsetsPaddingListener(boolean enabled, int mode) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public void invoke(Object o) {
        // Mode 1 sets the active state and any other mode sets visibility, both from enabled. o
        // must be a ToggleTarget.
        switch (mode) {
            case 1:
                ((ToggleTarget) o).setActive(enabled);
                return;
            default:
                ((ToggleTarget) o).setVisible(enabled);
                return;
        }
    }
}
