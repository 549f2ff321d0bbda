package com.raldavex.messenger.general;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

// The app's on/off switch, shown at the end of a preference row
public class Q_msg_switch extends SwitchCompat {

    public Q_msg_switch(Context context) {
        super(context);
    }

    public Q_msg_switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
