package calbetec;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.raldavex.messenger.R;

// The frame a transient bar shows its content in; it keeps its first margins and its bar
public class SnackbarLayout extends FrameLayout {
    public TransientBottomBar bar;
    public Rect originalMargins;
    private final float actionTextColorAlpha;
    private final int maxInlineActionWidth;

    public SnackbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SnackbarLayout);
        this.actionTextColorAlpha = array.getFloat(R.styleable.SnackbarLayout_actionTextColorAlpha, 1.0f);
        this.maxInlineActionWidth = array.getDimensionPixelSize(R.styleable.SnackbarLayout_maxActionInlineWidth, -1);
        array.recycle();
    }

    public static void attach(SnackbarLayout view, TransientBottomBar bar) {
        view.bar = bar;
    }

    public float getActionTextColorAlpha() {
        return this.actionTextColorAlpha;
    }

    public int getMaxInlineActionWidth() {
        return this.maxInlineActionWidth;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            this.originalMargins = new Rect(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        }
    }
}
