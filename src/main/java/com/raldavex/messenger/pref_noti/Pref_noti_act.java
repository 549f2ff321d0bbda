package com.raldavex.messenger.pref_noti;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Msg_Q_DIal;
import com.raldavex.messenger.general.Pref_view_msg;
import com.raldavex.messenger.general.Q_msg_switch;
import com.raldavex.messenger.general.exts.QUick_msg_Notification;
import com.raldavex.messenger.util.Pref_msg;

import calbetec.ActivityHelper;
import calbetec.AppComponent;
import calbetec.AppInjector;
import calbetec.BaseActivity3;
import calbetec.Conversation;
import calbetec.LongMapper;
import calbetec.NotificationPrefState;
import calbetec.PrefHolder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Notification settings, of one conversation ("threadId" extra) or of the app (0): on or off,
 * what the notification shows, waking the screen, vibration, sound and its three actions. They are
 * used by the conversation's next notification.
 */
public final class Pref_noti_act extends BaseActivity3 {
    public static int stableFlag = 0;
    public static int initMarker = 0;
    public static int DEFAULT_VALUE = 0;
    public static final int REQUEST_CODE = 4123;

    public final PublishSubject<String> ringtoneSubject = PublishSubject.create();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public long threadId;
    public Pref_msg notificationPrefs;
    public QUick_msg_Notification notifications;
    public NotificationPrefState state;
    /** The rows' container. */
    public LinearLayout preferences;
    /** The action chooser and the action row it is open for. */
    public Msg_Q_DIal actionsDialog;
    public Msg_Q_DIal previews;
    public calbetec.BooleanPref<Integer> actionPref;
    /** The row clicked last. */
    public int clicked;
    public final ActivityResultLauncher<Intent> ringtoneLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Uri uri = result.getData().getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            this.ringtoneSubject.onNext(uri == null ? "" : uri.toString());
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityHelper.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pref_noti);
        AppComponent component = AppInjector.component();
        this.notificationPrefs = (Pref_msg) component.prefsProvider.get();
        this.notifications = component.requireNotificationManager();
        this.threadId = getIntent().getLongExtra("threadId", 0L);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        this.preferences = findViewById(R.id.preferences);
        this.actionsDialog = component.createQuickDial();
        this.actionsDialog.setTitle(R.string.noti_action1);
        this.actionsDialog.getAdapter().setData(R.array.notification_actions, -1);
        this.actionsDialog.getAdapter().getMenuItemClicks().subscribe(which -> {
            if (this.actionPref != null) {
                this.actionPref.set(which);
            }
        });
        this.previews = component.createQuickDial();
        this.previews.setTitle(R.string.noti_previews);
        this.previews.getAdapter().setData(R.array.notification_previews, -1);
        this.previews.getAdapter().getMenuItemClicks().subscribe(which -> {
            this.notificationPrefs.getSms_notif_Previews(this.threadId).set(which);
        });

        // The quick-reply settings are the app's, shown only on its own notification settings
        row(R.id.ll_quickreply).setVisibility(this.threadId == 0L ? View.VISIBLE : View.GONE);
        row(R.id.reply_TapDismiss).setVisibility(this.threadId == 0L ? View.VISIBLE : View.GONE);
        // A row's click goes through the app's dispatch of these rows, on this screen's settings
        LongMapper clicks = new LongMapper(14, new PrefHolder(this.threadId, this, component.conversationRepository(), component.getNavMsg(), this.notificationPrefs), this);
        for (int i = 0; i < this.preferences.getChildCount(); i++) {
            this.preferences.getChildAt(i).setOnClickListener(v -> {
                this.clicked = v.getId();
                clicks.invoke(v);
            });
        }

        this.disposables.add(this.ringtoneSubject.subscribe(uri -> {
            this.notificationPrefs.getSms_ringtone(this.threadId).set(uri);
        }));
        // Whichever row changed a setting, the channel is made again and the rows show it
        this.disposables.add(this.notificationPrefs.getKeyChanges().subscribe(key -> changed()));
        render();
    }

    private Pref_view_msg row(int id) {
        return findViewById(id);
    }

    /** Opens the action chooser for the action row clicked last, the stored action selected. */
    public void setAction(int selected) {
        this.actionPref = this.clicked == R.id.ll_action1 ? this.notificationPrefs.getSms_notif_Action1(this.threadId)
                : this.clicked == R.id.ll_action2 ? this.notificationPrefs.getSms_notif_Action2(this.threadId)
                : this.notificationPrefs.getSms_notif_Action3(this.threadId);
        this.actionsDialog.getAdapter().setSelectedItem(selected);
        this.actionsDialog.show(this);
    }

    /** The chooser of what the notification shows, the stored choice selected. */
    public Msg_Q_DIal previewsDialog() {
        this.previews.getAdapter().setSelectedItem(this.notificationPrefs.getSms_notif_Previews(this.threadId).get());
        return this.previews;
    }

    // Sound and vibration live in the conversation's notification channel, made again here
    private void changed() {
        this.notifications.createNotificationChannel(this.threadId);
        render();
    }

    public void render() {
        Pref_msg p = this.notificationPrefs;
        long id = this.threadId;
        Conversation conversation = id == 0L ? null : this.notifications.conversationRepo.loadConversation(id);
        String title = conversation == null ? getString(R.string.noti_title) : conversation.resolveTitle();
        this.state = new NotificationPrefState(id, title, p.getSms_notifications(id).get(),
                label(R.array.notification_previews, p.getSms_notif_Previews(id).get()), p.getSms_notif_Previews(id).get(),
                p.getSms_wake_Screen(id).get(),
                label(R.array.notification_actions, p.getSms_notif_Action1(id).get()),
                label(R.array.notification_actions, p.getSms_notif_Action2(id).get()),
                label(R.array.notification_actions, p.getSms_notif_Action3(id).get()),
                p.getSms_vibration(id).get(), ringtoneName(p.getSms_ringtone(id).get()),
                p.getSms_quickreply().get(), p.getSms_quick_replyTapDismiss().get());
        ((TextView) findViewById(R.id.tv_Title)).setText(this.state.conversationTitle);
        check(R.id.ll_notifs, this.state.ifNotifiEnabled);
        row(R.id.previews).setSummary(this.state.previewSummary);
        check(R.id.ll_wake, this.state.wakeEnabled);
        check(R.id.ll_vibration, this.state.isVibrationEnabled);
        row(R.id.ll_ringtone).setSummary(this.state.alertRingtoneName);
        row(R.id.ll_action1).setSummary(this.state.summaryAction1);
        row(R.id.ll_action2).setSummary(this.state.summaryAction2);
        row(R.id.ll_action3).setSummary(this.state.summaryAction3);
        check(R.id.ll_quickreply, this.state.quickReplyEnabled);
        check(R.id.reply_TapDismiss, this.state.quickReplyTapDismiss);
    }

    private void check(int rowId, boolean checked) {
        View widget = row(rowId).getWidget();
        if (widget instanceof Q_msg_switch) {
            ((Q_msg_switch) widget).setChecked(checked);
        }
    }

    private String label(int arrayId, int index) {
        String[] items = getResources().getStringArray(arrayId);
        return index >= 0 && index < items.length ? items[index] : "";
    }

    private String ringtoneName(String uri) {
        if (uri == null || uri.isEmpty()) {
            return getString(R.string.noti_ringtone_silent);
        }
        android.media.Ringtone ringtone = RingtoneManager.getRingtone(this, Uri.parse(uri));
        return ringtone == null ? uri : ringtone.getTitle(this);
    }

    @Override
    protected void onDestroy() {
        this.disposables.dispose();
        super.onDestroy();
    }
}
