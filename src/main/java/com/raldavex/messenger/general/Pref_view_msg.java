package com.raldavex.messenger.general;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldavex.messenger.R;

/**
 * One row of a settings screen: an icon, a title, a summary under it and an optional widget at the
 * end (a switch, a radio button). The whole row takes the clicks.
 */
public class Pref_view_msg extends LinearLayout {
    public ImageView iconView;
    public TextView titleView;
    public TextView summaryView;
    public FrameLayout widgetFrame;

    public Pref_view_msg(Context context) {
        this(context, null);
    }

    public Pref_view_msg(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setClickable(true);
        setFocusable(true);
        LayoutInflater.from(context).inflate(R.layout.pref_view_msg, this, true);
        this.iconView = findViewById(R.id.pref_icon);
        this.titleView = findViewById(R.id.pref_title);
        this.summaryView = findViewById(R.id.pref_summary);
        this.widgetFrame = findViewById(R.id.pref_widget);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Pref_view_msg);
            setTitle(array.getString(R.styleable.Pref_view_msg_pv_title));
            setSummary(array.getString(R.styleable.Pref_view_msg_pv_summary));
            setIcon(array.getDrawable(R.styleable.Pref_view_msg_pv_icon));
            int widget = array.getResourceId(R.styleable.Pref_view_msg_pv_widget, 0);
            if (widget != 0) {
                LayoutInflater.from(context).inflate(widget, this.widgetFrame, true);
                this.widgetFrame.setVisibility(VISIBLE);
            }
            array.recycle();
        } else {
            setSummary(null);
            setIcon(null);
        }
    }

    public void setTitle(CharSequence title) {
        this.titleView.setText(title);
    }

    // An empty summary hides its line
    public void setSummary(CharSequence summary) {
        this.summaryView.setText(summary);
        this.summaryView.setVisibility(summary == null || summary.length() == 0 ? GONE : VISIBLE);
    }

    public CharSequence getSummary() {
        return this.summaryView.getText();
    }

    public void setIcon(Drawable icon) {
        this.iconView.setImageDrawable(icon);
        this.iconView.setVisibility(icon == null ? GONE : VISIBLE);
    }

    // The widget at the end of the row, or null
    public TextView getTvTitleView() {
        return this.titleView;
    }

    public View getWidget() {
        return this.widgetFrame.getChildCount() == 0 ? null : this.widgetFrame.getChildAt(0);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
        View widget = getWidget();
        if (widget != null) {
            widget.setEnabled(enabled);
        }
    }
}
