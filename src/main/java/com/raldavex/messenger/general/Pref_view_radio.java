package com.raldavex.messenger.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioButton;

import com.raldavex.messenger.R;

// A settings row with a radio button, for one choice of several
public class Pref_view_radio extends Pref_view_msg {
    public RadioButton radioButton;

    public Pref_view_radio(Context context) {
        this(context, null);
    }

    public Pref_view_radio(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getWidget() == null) {
            LayoutInflater.from(context).inflate(R.layout.pref_widget_radio, this.widgetFrame, true);
            this.widgetFrame.setVisibility(VISIBLE);
        }
        this.radioButton = this.widgetFrame.findViewById(R.id.radio);
        // The row takes the click, not the button
        this.radioButton.setClickable(false);
    }

    public void setChecked(boolean checked) {
        this.radioButton.setChecked(checked);
    }

    public boolean isChecked() {
        return this.radioButton.isChecked();
    }
}
