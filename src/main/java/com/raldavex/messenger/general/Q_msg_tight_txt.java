package com.raldavex.messenger.general;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;

/**
 * A text view as wide as its longest line, so a message bubble does not keep the empty space a
 * wrapped line leaves.
 */
public class Q_msg_tight_txt extends Qu_msg_txtview {

    public Q_msg_tight_txt(Context context) {
        super(context);
    }

    public Q_msg_tight_txt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        // Only a text that wraps onto several lines can be narrowed.
        if (layout == null || layout.getLineCount() < 2 || View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY) {
            return;
        }
        float widest = 0f;
        for (int i = 0; i < layout.getLineCount(); i++) {
            widest = Math.max(widest, layout.getLineWidth(i));
        }
        int width = (int) Math.ceil(widest) + getCompoundPaddingLeft() + getCompoundPaddingRight();
        if (width < getMeasuredWidth()) {
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), heightMeasureSpec);
        }
    }
}
