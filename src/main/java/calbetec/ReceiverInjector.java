/*
 * Injects dependencies into a blocking screen and into receivers for night mode, boot, sent
 * messages and MMS updates, with the target chosen by kind. Each branch casts the instance first,
 * so a wrong type throws before any assignment. Repositories, the reminder scheduler and the
 * notification helper come from the shared AppComponent, and the tasks built around them are
 * created fresh on every call.
 */
package calbetec;

import android.content.Context;

import com.raldavex.messenger.All_ui.msgblock.Act_blocking;
import com.raldavex.messenger.general.exts.Quick_color;
import com.raldavex.messenger.reposms.ScheduledMessageRepositoryImpl;
import com.raldavex.messenger.smsreceiver.NightModeReceiver;
import com.raldavex.messenger.smsreceiver.Receiver_boot;
import com.raldavex.messenger.smsreceiver.Recive_msg_sentt;
import com.raldavex.messenger.smsreceiver.Recive_upd_mms;
import com.raldavex.messenger.util.Manage_night_mod;
import com.raldavex.messenger.util.Number_util;
import com.raldavex.messenger.util.Pref_msg;

public final class ReceiverInjector implements Injector {
  public final AppComponent provider;

  public final int kind;

  public ReceiverInjector(AppComponent component, int index) {
    provider = component;
    kind = index;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void inject(Object instance) {
    final AppComponent p = provider;
    switch (kind) {
      case 0: {
        // Only the five BaseActivity3 fields are set here, the same set the other activity
        // branches fill.
        BaseActivity3 a1 = (Act_blocking) instance;
        a1.quickcolor = (Quick_color) p.quickColorProvider.get();
        a1.conversationRepo= p.conversationRepository();
        a1.messageRepo= p.messageRepository();
        a1.phoneNumberUtils = (Number_util) p.phoneNumberUtilsProvider.get();
        a1.prefs = (Pref_msg) p.prefsProvider.get();
        return;
      }
      case 1: {
        ((NightModeReceiver) instance).manageNightMode = (Manage_night_mod) p.manageNightModeProvider.get();
        return;
      }
      // The boot task and its SendWorker each get a separate new ScheduledMessageRepositoryImpl,
      // while the inner MessageSender uses the component's shared repositories.
      case 2: {
        ((Receiver_boot) instance).bootTask = new BootReceiverTask(
            new BootContacts((Context) p.contextProvider.get()),
            new ScheduledMessageRepositoryImpl(),
            new SendWorker(
                (Context) p.contextProvider.get(),
                new ScheduledMessageRepositoryImpl(),
                new MessageSender(
                    (Context) p.contextProvider.get(),
                    p.conversationRepository(),
                    p.messageRepository(),
                    p.reminderScheduler()
                )
            )
        );
        return;
      }
      case 3: {
        Recive_msg_sentt a = (Recive_msg_sentt) instance;
        // Mode 0 is used for sent-message status, while the delivery receivers use 1, 2 and 3.
        a.statusUpdater = new StatusUpdater(p.messageRepository(), 0);
        // ThreadSyncTask in mode 0 takes the message repository and notification helper, unlike
        // mode 1, which takes the conversation repository and thread helper.
        a.sentTask = new ThreadSyncTask(0, p.messageRepository(), p.notificationHelper());
        return;
      }
      // Every kind other than 0 to 3 is treated as an MMS update receiver.
      default: {
        Recive_upd_mms a = (Recive_upd_mms) instance;
        a.mmsUpdater = new MmsUpdater(
            p.conversationRepository(),
            p.syncRepository(),
            p.reminderScheduler()
        );
        return;
      }
    }
  }
}
