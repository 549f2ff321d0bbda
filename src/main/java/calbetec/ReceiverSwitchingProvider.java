/*
 * Holds one target object per provider and turns it into an injector from the shared AppComponent,
 * choosing the target's class and the injector by the fixed index. dispatch must be called with an
 * instance of the expected class before createConsumer; otherwise createConsumer throws
 * IllegalStateException. The 25 branches cycle through five injector classes, so the class follows
 * index modulo 5 and the number passed follows index divided by 5. Unlike
 * ActivitySwitchingProvider, no module is kept and the target is only tested for null; each
 * injector receives just the component and a number, never the target or this provider.
 */
package calbetec;

import com.raldavex.messenger.All_ui.backup.RestoreActivity;
import com.raldavex.messenger.All_ui.msgblock.Act_blocking;
import com.raldavex.messenger.All_ui.msgmore.Act_Info_conv;
import com.raldavex.messenger.All_ui.smsetting.Act_setting;
import com.raldavex.messenger.commons.Provider_q_wid;
import com.raldavex.messenger.smsreceiver.Change_provieder_receive;
import com.raldavex.messenger.smsreceiver.Dlt_auto_service;
import com.raldavex.messenger.smsreceiver.Msg_Receieve_send;
import com.raldavex.messenger.smsreceiver.NightModeReceiver;
import com.raldavex.messenger.smsreceiver.Receive_default_msg;
import com.raldavex.messenger.smsreceiver.Receive_msg_remote;
import com.raldavex.messenger.smsreceiver.Receive_sms;
import com.raldavex.messenger.smsreceiver.Receiver_boot;
import com.raldavex.messenger.smsreceiver.Recive_archive_mark;
import com.raldavex.messenger.smsreceiver.Recive_deliver_mms;
import com.raldavex.messenger.smsreceiver.Recive_delt_msg;
import com.raldavex.messenger.smsreceiver.Recive_msg_receive;
import com.raldavex.messenger.smsreceiver.Recive_msg_sentt;
import com.raldavex.messenger.smsreceiver.Recive_read_msg;
import com.raldavex.messenger.smsreceiver.Recive_seen_msg;
import com.raldavex.messenger.smsreceiver.Recive_sent_mms;
import com.raldavex.messenger.smsreceiver.Recive_thread_bl;
import com.raldavex.messenger.smsreceiver.Recive_upd_mms;
import com.raldavex.messenger.smsreceiver.Sms_recive_send;
import com.raldavex.messenger.smsreceiver.Snd_service_head;

// Builds the injector for the seeded component; the index selects which one.
public final class ReceiverSwitchingProvider extends ConsumerProvider {
    /**
     * Valid branches are 0 to 23 plus the default; any other value, negative or 24 and above, is
     * treated as Snd_service_head by both methods.
     */
    public final int index;
    /**
     * Null until dispatch runs; typed as Object because its class varies with index, and each
     * method casts it to the class of the current branch.
     */
    public Object target;
    /**
     * Passed to every injector created here, so all of them draw on the same component object.
     */
    public final AppComponent component;

    /**
     * The index is not checked here; an unexpected value only shows up later as the default
     * branch.
     */
    public ReceiverSwitchingProvider(AppComponent appComponent, int i) {
        this.index = i;
        this.component = appComponent;
    }

    /**
     * For index i in 0 to 24 the result class is, by i % 5, ActivityInjector, ReceiverInjector,
     * SettingsInjector, DeliveryInjector or ServiceInjector, and its second argument is i / 5; for
     * example index 17 gives 17 % 5 = 2, SettingsInjector, and 17 / 5 = 3.
     */
    @Override // calbetec.ConsumerProvider
    public final ObjectConsumer createConsumer() {
        // Every branch either returns or throws, so no statement follows the switch.
        switch (this.index) {
            case 0:
                // Casting null is allowed, so this acts as a plain null test on whatever dispatch
                // stored.
                if (((Act_Info_conv) target) != null) {
                    return new ActivityInjector(this.component, 0);
                }
                // The message comes from ErrorText.forClass with the branch's class and " must be
                // set", so it names the class whose dispatch was skipped.
                throw new IllegalStateException(ErrorText.forClass(Act_Info_conv.class, new StringBuilder(), " must be set"));
            case 1:
                if (((Act_blocking) target) != null) {
                    return new ReceiverInjector(this.component, 0);
                }
                throw new IllegalStateException(ErrorText.forClass(Act_blocking.class, new StringBuilder(), " must be set"));
            case 2:
                if (((Act_setting) target) != null) {
                    return new SettingsInjector(this.component, 0);
                }
                throw new IllegalStateException(ErrorText.forClass(Act_setting.class, new StringBuilder(), " must be set"));
            // Index 3 gives 3 % 5 = 3 and 3 / 5 = 0, hence DeliveryInjector with 0, the fourth of
            // the first round.
            case 3:
                if (((Change_provieder_receive) target) != null) {
                    return new DeliveryInjector(this.component, 0);
                }
                throw new IllegalStateException(ErrorText.forClass(Change_provieder_receive.class, new StringBuilder(), " must be set"));
            case 4:
                if (((Dlt_auto_service) target) != null) {
                    return new ServiceInjector(this.component, 0);
                }
                throw new IllegalStateException(ErrorText.forClass(Dlt_auto_service.class, new StringBuilder(), " must be set"));
            // Index 5 starts the second round of five: 5 % 5 = 0 returns to ActivityInjector and 5
            // / 5 = 1 becomes its argument.
            case 5:
                if (((Msg_Receieve_send) target) != null) {
                    return new ActivityInjector(this.component, 1);
                }
                throw new IllegalStateException(ErrorText.forClass(Msg_Receieve_send.class, new StringBuilder(), " must be set"));
            case 6:
                if (((NightModeReceiver) target) != null) {
                    return new ReceiverInjector(this.component, 1);
                }
                throw new IllegalStateException(ErrorText.forClass(NightModeReceiver.class, new StringBuilder(), " must be set"));
            case 7:
                if (((Provider_q_wid) target) != null) {
                    return new SettingsInjector(this.component, 1);
                }
                throw new IllegalStateException(ErrorText.forClass(Provider_q_wid.class, new StringBuilder(), " must be set"));
            // Index 8 gives 8 % 5 = 3 and 8 / 5 = 1, hence DeliveryInjector with 1.
            case 8:
                if (((Receive_default_msg) target) != null) {
                    return new DeliveryInjector(this.component, 1);
                }
                throw new IllegalStateException(ErrorText.forClass(Receive_default_msg.class, new StringBuilder(), " must be set"));
            case 9:
                if (((Receive_msg_remote) target) != null) {
                    return new ServiceInjector(this.component, 1);
                }
                throw new IllegalStateException(ErrorText.forClass(Receive_msg_remote.class, new StringBuilder(), " must be set"));
            // Index 10 begins the third round, giving ActivityInjector with 2; the same pattern
            // gives 3 at index 15 and 4 at index 20.
            case 10:
                if (((Receive_sms) target) != null) {
                    return new ActivityInjector(this.component, 2);
                }
                throw new IllegalStateException(ErrorText.forClass(Receive_sms.class, new StringBuilder(), " must be set"));
            case 11:
                if (((Receiver_boot) target) != null) {
                    return new ReceiverInjector(this.component, 2);
                }
                throw new IllegalStateException(ErrorText.forClass(Receiver_boot.class, new StringBuilder(), " must be set"));
            // Index 12 gives 12 % 5 = 2 and 12 / 5 = 2, hence SettingsInjector with 2.
            case 12:
                if (((Recive_archive_mark) target) != null) {
                    return new SettingsInjector(this.component, 2);
                }
                throw new IllegalStateException(ErrorText.forClass(Recive_archive_mark.class, new StringBuilder(), " must be set"));
            case 13:
                if (((Recive_deliver_mms) target) != null) {
                    return new DeliveryInjector(this.component, 2);
                }
                throw new IllegalStateException(ErrorText.forClass(Recive_deliver_mms.class, new StringBuilder(), " must be set"));
            case 14:
                if (((Recive_delt_msg) target) != null) {
                    return new ServiceInjector(this.component, 2);
                }
                throw new IllegalStateException(ErrorText.forClass(Recive_delt_msg.class, new StringBuilder(), " must be set"));
            case 15:
                if (((Recive_msg_receive) target) != null) {
                    return new ActivityInjector(this.component, 3);
                }
                throw new IllegalStateException(ErrorText.forClass(Recive_msg_receive.class, new StringBuilder(), " must be set"));
            // Index 16 gives 16 % 5 = 1 and 16 / 5 = 3, hence ReceiverInjector with 3.
            case 16:
                if (((Recive_msg_sentt) target) != null) {
                    return new ReceiverInjector(this.component, 3);
                }
                throw new IllegalStateException(ErrorText.forClass(Recive_msg_sentt.class, new StringBuilder(), " must be set"));
            case 17:
                if (((Recive_read_msg) target) != null) {
                    return new SettingsInjector(this.component, 3);
                }
                throw new IllegalStateException(ErrorText.forClass(Recive_read_msg.class, new StringBuilder(), " must be set"));
            case 18:
                if (((Recive_seen_msg) target) != null) {
                    return new DeliveryInjector(this.component, 3);
                }
                throw new IllegalStateException(ErrorText.forClass(Recive_seen_msg.class, new StringBuilder(), " must be set"));
            // Index 19 gives 19 % 5 = 4 and 19 / 5 = 3, hence ServiceInjector with 3, the last of
            // the fourth round.
            case 19:
                if (((Recive_sent_mms) target) != null) {
                    return new ServiceInjector(this.component, 3);
                }
                throw new IllegalStateException(ErrorText.forClass(Recive_sent_mms.class, new StringBuilder(), " must be set"));
            case 20:
                if (((Recive_thread_bl) target) != null) {
                    return new ActivityInjector(this.component, 4);
                }
                throw new IllegalStateException(ErrorText.forClass(Recive_thread_bl.class, new StringBuilder(), " must be set"));
            // Index 21 gives 21 % 5 = 1 and 21 / 5 = 4, hence ReceiverInjector with 4.
            case 21:
                if (((Recive_upd_mms) target) != null) {
                    return new ReceiverInjector(this.component, 4);
                }
                throw new IllegalStateException(ErrorText.forClass(Recive_upd_mms.class, new StringBuilder(), " must be set"));
            // Index 22 gives 22 % 5 = 2 and 22 / 5 = 4, hence SettingsInjector with 4.
            case 22:
                if (((RestoreActivity) target) != null) {
                    return new SettingsInjector(this.component, 4);
                }
                throw new IllegalStateException(ErrorText.forClass(RestoreActivity.class, new StringBuilder(), " must be set"));
            case 23:
                if (((Sms_recive_send) target) != null) {
                    return new DeliveryInjector(this.component, 4);
                }
                throw new IllegalStateException(ErrorText.forClass(Sms_recive_send.class, new StringBuilder(), " must be set"));
            // Standing in for index 24, this completes the fifth round with ServiceInjector and 4,
            // but it also catches every unlisted index, so a provider built with 30 or -1 returns
            // the same injector.
            default:
                if (((Snd_service_head) target) != null) {
                    return new ServiceInjector(this.component, 4);
                }
                throw new IllegalStateException(ErrorText.forClass(Snd_service_head.class, new StringBuilder(), " must be set"));
        }
    }

    /**
     * Saves the object for the next createConsumer call, replacing any earlier value. The cast
     * rejects an object of another class with ClassCastException and getClass rejects null with
     * NullPointerException, both before target changes. Branch numbers must match those in
     * createConsumer exactly, since that method casts target back to the same class.
     */
    @Override // calbetec.ConsumerProvider
    public final void dispatch(Object t) {
        switch (this.index) {
            case 0:
                Act_Info_conv act_Info_conv = (Act_Info_conv) t;
                // The call is made only for its null check; its result is discarded.
                act_Info_conv.getClass();
                this.target = act_Info_conv;
                return;
            case 1:
                Act_blocking act_blocking = (Act_blocking) t;
                act_blocking.getClass();
                this.target = act_blocking;
                return;
            case 2:
                Act_setting act_setting = (Act_setting) t;
                act_setting.getClass();
                this.target = act_setting;
                return;
            case 3:
                Change_provieder_receive change_provieder_receive = (Change_provieder_receive) t;
                change_provieder_receive.getClass();
                this.target = change_provieder_receive;
                return;
            case 4:
                Dlt_auto_service dlt_auto_service = (Dlt_auto_service) t;
                dlt_auto_service.getClass();
                this.target = dlt_auto_service;
                return;
            // Index 5 pairs with the ActivityInjector branch that passes 1.
            case 5:
                Msg_Receieve_send msg_Receieve_send = (Msg_Receieve_send) t;
                msg_Receieve_send.getClass();
                this.target = msg_Receieve_send;
                return;
            case 6:
                NightModeReceiver nightModeReceiver = (NightModeReceiver) t;
                nightModeReceiver.getClass();
                this.target = nightModeReceiver;
                return;
            case 7:
                Provider_q_wid provider_q_wid = (Provider_q_wid) t;
                provider_q_wid.getClass();
                this.target = provider_q_wid;
                return;
            case 8:
                Receive_default_msg receive_default_msg = (Receive_default_msg) t;
                receive_default_msg.getClass();
                this.target = receive_default_msg;
                return;
            case 9:
                Receive_msg_remote receive_msg_remote = (Receive_msg_remote) t;
                receive_msg_remote.getClass();
                this.target = receive_msg_remote;
                return;
            // Index 10 pairs with ActivityInjector and 2 in createConsumer.
            case 10:
                Receive_sms receive_sms = (Receive_sms) t;
                receive_sms.getClass();
                this.target = receive_sms;
                return;
            case 11:
                Receiver_boot receiver_boot = (Receiver_boot) t;
                receiver_boot.getClass();
                this.target = receiver_boot;
                return;
            case 12:
                Recive_archive_mark recive_archive_mark = (Recive_archive_mark) t;
                recive_archive_mark.getClass();
                this.target = recive_archive_mark;
                return;
            case 13:
                Recive_deliver_mms recive_deliver_mms = (Recive_deliver_mms) t;
                recive_deliver_mms.getClass();
                this.target = recive_deliver_mms;
                return;
            // Index 14 pairs with ServiceInjector and 2, from 14 % 5 = 4 and 14 / 5 = 2.
            case 14:
                Recive_delt_msg recive_delt_msg = (Recive_delt_msg) t;
                recive_delt_msg.getClass();
                this.target = recive_delt_msg;
                return;
            case 15:
                Recive_msg_receive recive_msg_receive = (Recive_msg_receive) t;
                recive_msg_receive.getClass();
                this.target = recive_msg_receive;
                return;
            case 16:
                Recive_msg_sentt recive_msg_sentt = (Recive_msg_sentt) t;
                recive_msg_sentt.getClass();
                this.target = recive_msg_sentt;
                return;
            case 17:
                Recive_read_msg recive_read_msg = (Recive_read_msg) t;
                recive_read_msg.getClass();
                this.target = recive_read_msg;
                return;
            case 18:
                Recive_seen_msg recive_seen_msg = (Recive_seen_msg) t;
                recive_seen_msg.getClass();
                this.target = recive_seen_msg;
                return;
            // Index 19 pairs with ServiceInjector and 3.
            case 19:
                Recive_sent_mms recive_sent_mms = (Recive_sent_mms) t;
                recive_sent_mms.getClass();
                this.target = recive_sent_mms;
                return;
            case 20:
                Recive_thread_bl recive_thread_bl = (Recive_thread_bl) t;
                recive_thread_bl.getClass();
                this.target = recive_thread_bl;
                return;
            case 21:
                Recive_upd_mms recive_upd_mms = (Recive_upd_mms) t;
                recive_upd_mms.getClass();
                this.target = recive_upd_mms;
                return;
            // Index 22 pairs with SettingsInjector and 4.
            case 22:
                RestoreActivity restoreActivity = (RestoreActivity) t;
                restoreActivity.getClass();
                this.target = restoreActivity;
                return;
            case 23:
                Sms_recive_send sms_recive_send = (Sms_recive_send) t;
                sms_recive_send.getClass();
                this.target = sms_recive_send;
                return;
            // Reached by any index other than 0 to 23, so a provider built with an out-of-range
            // index accepts only Snd_service_head objects here.
            default:
                Snd_service_head snd_service_head = (Snd_service_head) t;
                snd_service_head.getClass();
                this.target = snd_service_head;
                return;
        }
    }
}
