/*
 * Injects dependencies into services and receivers for automatic deletion, remote replies, deleted
 * messages, sent MMS and head-service sending, with the target chosen by kind. Each branch casts
 * the instance to its expected type and fills fields from the shared AppComponent. A new
 * MessageSender is built on each call wherever one is needed, so no sender instance is shared
 * across targets.
 */
package calbetec;

import android.content.Context;

import com.raldavex.messenger.smsreceiver.Dlt_auto_service;
import com.raldavex.messenger.smsreceiver.Receive_msg_remote;
import com.raldavex.messenger.smsreceiver.Recive_delt_msg;
import com.raldavex.messenger.smsreceiver.Recive_sent_mms;
import com.raldavex.messenger.smsreceiver.Snd_service_head;
import com.raldavex.messenger.util.Pref_msg;

public final class ServiceInjector implements Injector {
  public final AppComponent provider;

  public final int kind;

  public ServiceInjector(AppComponent component, int index) {
    provider = component;
    kind = index;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void inject(Object instance) {
    final AppComponent p = provider;
    switch (kind) {
      case 0: {
        Dlt_auto_service a = (Dlt_auto_service) instance;
        // This MmsUpdater takes the message repository and prefs, while the other branches
        // construct it with the sync repository and reminder scheduler.
        a.deleteSender = new MmsUpdater(
            p.conversationRepository(),
            p.messageRepository(),
            (Pref_msg) p.prefsProvider.get()
        );
        return;
      }
      case 1: {
        Receive_msg_remote a = (Receive_msg_remote) instance;
        a.conversationRepo = p.conversationRepository();
        a.threadHelper = p.threadHelper();
        a.messageRepo = p.messageRepository();
        // The sender gets its own context lookup but shares repositories with the fields assigned
        // just above.
        a.messageSender = new MessageSender(
            (Context) p.contextProvider.get(),
            p.conversationRepository(),
            p.messageRepository(),
            p.reminderScheduler()
        );
        // The contact source is wrapped together with the context in a new ContactDataSource on
        // every injection.
        a.contactSource = new ContactDataSource((Context) p.contextProvider.get(), p.contactSource());
        return;
      }
      case 2: {
        ((Recive_delt_msg) instance).handler = new DeletedMessageHandler(
            p.conversationRepository(),
            p.messageRepository(),
            p.notificationHelper(),
            p.reminderScheduler()
        );
        return;
      }
      case 3: {
        ((Recive_sent_mms) instance).mmsUpdater = new MmsUpdater(
            p.conversationRepository(),
            p.syncRepository(),
            p.reminderScheduler()
        );
        return;
      }
      // Any kind outside 0 to 3 lands here, so the instance must be a Snd_service_head.
      default: {
        Snd_service_head a = (Snd_service_head) instance;
        a.conversationRepo = p.conversationRepository();
        a.sender = new MessageSender(
            (Context) p.contextProvider.get(),
            p.conversationRepository(),
            p.messageRepository(),
            p.reminderScheduler()
        );
        return;
      }
    }
  }
}
