package calbetec;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

// A transient bar's window insets (the insets role of NavigationListener's kind 8): left, top and right become its extra margins
public final class BarInsetsListener implements OnApplyWindowInsetsListener {
    public final Object obj;
    public final int kind;

    public BarInsetsListener(Object obj, int kind) {
        this.obj = obj;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        TransientBottomBar bar = (TransientBottomBar) this.obj;
        bar.extraLeftMargin = insets.getSystemWindowInsetLeft();
        bar.extraTopMargin = insets.getSystemWindowInsetTop();
        bar.extraRightMargin = insets.getSystemWindowInsetRight();
        bar.updateMargins();
        return insets;
    }
}
