package calbetec;

import android.view.View;
import android.widget.LinearLayout;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Pref_view_msg;
import com.raldavex.messenger.general.Q_msg_switch;

/**
 * The views of the settings screen, looked up once from its layout.
 */
public final class SettingsFragment {
    public LinearLayout preferences;
    public Pref_view_msg theme;
    public Pref_view_msg night;
    public Pref_view_msg nightStart;
    public Pref_view_msg nightEnd;
    public Pref_view_msg textSize;
    public Pref_view_msg font;
    public Pref_view_msg delay;
    public Pref_view_msg delivery;
    public Q_msg_switch deliverySwitch;
    public Pref_view_msg quickReply;
    public Q_msg_switch quickReplySwitch;
    public Pref_view_msg autoDelete;
    public Pref_view_msg swipe;
    public Pref_view_msg notifications;
    public Pref_view_msg blocking;
    public Pref_view_msg backup;
    public Pref_view_msg language;
    public Pref_view_msg widget;
    public Pref_view_msg callerId;

    public SettingsFragment(View view) {
        this.preferences = view.findViewById(R.id.preferences);
        this.theme = view.findViewById(R.id.pref_theme);
        this.night = view.findViewById(R.id.pref_night);
        this.nightStart = view.findViewById(R.id.pref_night_start);
        this.nightEnd = view.findViewById(R.id.pref_night_end);
        this.textSize = view.findViewById(R.id.pref_text_size);
        this.font = view.findViewById(R.id.pref_font);
        this.delay = view.findViewById(R.id.pref_delay);
        this.delivery = view.findViewById(R.id.pref_delivery);
        this.deliverySwitch = this.delivery.findViewById(R.id.checkbox);
        this.quickReply = view.findViewById(R.id.pref_quickreply);
        this.quickReplySwitch = this.quickReply.findViewById(R.id.checkbox);
        this.autoDelete = view.findViewById(R.id.pref_auto_delete);
        this.swipe = view.findViewById(R.id.pref_swipe);
        this.notifications = view.findViewById(R.id.pref_notifications);
        this.blocking = view.findViewById(R.id.pref_blocking);
        this.backup = view.findViewById(R.id.pref_backup);
        this.language = view.findViewById(R.id.pref_language);
        this.widget = view.findViewById(R.id.pref_widget_info);
        this.callerId = view.findViewById(R.id.pref_callerid);
    }
}
