package calbetec;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A caller popup view with a mute button; mode 1 mutes the ringer, any other mode the microphone.
 */
public class ReminderHolder extends FrameLayout {
    public final int mode;

    public ReminderHolder(Context context, int mode) {
        super(context);
        this.mode = mode;
    }
}
