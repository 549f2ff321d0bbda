package calbetec;

import com.raldavex.messenger.All_ui.backup.RestoreActivity;
import com.raldavex.messenger.All_ui.msgblock.Act_blocking;
import com.raldavex.messenger.All_ui.msgcompose.Act__compose;
import com.raldavex.messenger.All_ui.msgmore.Act_Info_conv;
import com.raldavex.messenger.All_ui.msgreply.Qu_base_act;
import com.raldavex.messenger.All_ui.msgtime.Act_schedule;
import com.raldavex.messenger.All_ui.photos.Act__gallery;
import com.raldavex.messenger.All_ui.smsetting.Act_setting;
import com.raldavex.messenger.activitys.Act_contact;
import com.raldavex.messenger.commons.Provider_q_wid;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.pref_noti.Pref_noti_act;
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
import com.raldavex.messenger.general.exts.Msg_quick_Service;
import com.raldavex.messenger.general.exts.Msg_quick_Service_MembersInjector;

/**
 * The injector factories of the activities, receivers and services, by class: AppGraph installs
 * them into the graph it builds.
 */
public final class AppInjectors {
    // Activities injected through ActivitySwitchingProvider, by its index.
    private static final Class<?>[] ACTIVITIES = {
            Act__compose.class, Act__gallery.class, Act_contact.class, Act_schedule.class,
            Home_act.class, Pref_noti_act.class, Qu_base_act.class
    };
    // Screens, receivers and services injected through ReceiverSwitchingProvider, by its index.
    private static final Class<?>[] RECEIVERS = {
            Act_Info_conv.class, Act_blocking.class, Act_setting.class, Change_provieder_receive.class,
            Dlt_auto_service.class, Msg_Receieve_send.class, NightModeReceiver.class, Provider_q_wid.class,
            Receive_default_msg.class, Receive_msg_remote.class, Receive_sms.class, Receiver_boot.class,
            Recive_archive_mark.class, Recive_deliver_mms.class, Recive_delt_msg.class, Recive_msg_receive.class,
            Recive_msg_sentt.class, Recive_read_msg.class, Recive_seen_msg.class, Recive_sent_mms.class,
            Recive_thread_bl.class, Recive_upd_mms.class, RestoreActivity.class, Sms_recive_send.class,
            Snd_service_head.class
    };

    private AppInjectors() {
    }

    public static MembersInjector create(AppComponent c) {
        ProviderMap injectors = new ProviderMap();
        for (int i = 0; i < ACTIVITIES.length; i++) {
            int index = i;
            injectors.put(ACTIVITIES[i], new InjectorProvider(() -> new ActivitySwitchingProvider(c, index)));
        }
        for (int i = 0; i < RECEIVERS.length; i++) {
            int index = i;
            injectors.put(RECEIVERS[i], new InjectorProvider(() -> new ReceiverSwitchingProvider(c, index)));
        }
        // The direct-share service has its own members injector, given the graph's conversations
        MembersInjector shareTargets = Msg_quick_Service_MembersInjector.create(c::conversationRepository);
        return obj -> {
            if (obj instanceof Msg_quick_Service) {
                shareTargets.injectMembers(obj);
                return;
            }
            injectMembers(injectors, obj);
        };
    }

    /** Injects obj with the injector bound for its exact class (ObjectAdapter kind 0's lookup; that file is left out). */
    static void injectMembers(ProviderMap injectors, Object obj) {
        InjectorProvider provider = (InjectorProvider) injectors.get(obj.getClass());
        if (provider == null) {
            throw new IllegalArgumentException("No injector factory bound for Class<" + obj.getClass().getCanonicalName() + ">");
        }
        AndroidInjectorFactory factory = (AndroidInjectorFactory) provider.get();
        factory.bind(obj);
        factory.create().injectMembers(obj);
    }
}
