package calbetec;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Nav_Msg;
import com.raldavex.messenger.reposms.Msg_schedule_repo;

import apk.tool.patcher.Premium;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The schedule screen's presenter: the list of scheduled messages, the upgrade state, and what the
 * user does with a message (send it now, copy its text, delete it) or with the new-message button.
 */
public final class SchedulePresenter extends ObservableStateHolder {
    public final BillingManager billingManager;
    public final Context context;
    public final Nav_Msg navMsg;
    public final Msg_schedule_repo scheduledMessageRepo;
    public final ScheduledMessageFlow sendScheduledMessage;

    public SchedulePresenter(BillingManager billingManager, Context context, Nav_Msg navMsg, Msg_schedule_repo scheduledMessageRepo, ScheduledMessageFlow sendScheduledMessage) {
        super(new ToggleState(new ToggleContent(scheduledMessageRepo.get_Schedule_Messages()), Premium.Premium()));
        this.billingManager = billingManager;
        this.context = context;
        this.navMsg = navMsg;
        this.scheduledMessageRepo = scheduledMessageRepo;
        this.sendScheduledMessage = sendScheduledMessage;
        if (billingManager != null) {
            Disposable upgrades = billingManager.getUpgradeStatus()
                    .subscribe(upgraded -> newState(new BooleanStateUpdater((Boolean) upgraded, 7)));
            ((CompositeDisposable) this.resource).add(upgrades);
        }
    }

    public void newState(FunctionOneArg reducer) {
        ((io.reactivex.subjects.Subject) this.source).onNext(reducer);
    }

    public boolean isUpgraded() {
        return Premium.Premium() || ((ToggleState) ((io.reactivex.subjects.BehaviorSubject) this.target).getValue()).upgraded;
    }

    // The new-message button: the composer when upgraded, else the purchase screen
    public void composeClicked() {
        new SubjectMapper(this, isUpgraded() ? 0 : 1).invoke(UnitValue.INSTANCE);
    }

    // Options of a message: 0 send now, 1 copy the text, 2 delete
    public void optionChosen(long id, int option) {
        switch (option) {
            case 0:
                this.sendScheduledMessage.send(id, new ErrorHandler3(2));
                break;
            case 1: {
                ScheduledMessage message = this.scheduledMessageRepo.get_Schedule_Message(id);
                if (message != null) {
                    ClipboardManager clipboard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("SMS", message.getBody()));
                    Toast.makeText(this.context, R.string.toast_copied, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                // The alarm goes with the message
                BootContacts alarms = new BootContacts(this.context);
                alarms.cancel(alarms.getScheduledMessageIntent(id));
                this.scheduledMessageRepo.delete_Schedule_Message(id);
                break;
            }
        }
    }
}
