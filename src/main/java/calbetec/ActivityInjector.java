/*
 * Fills the dependency fields of five Android component types, with the target chosen by the kind
 * index fixed at construction. Each call to inject casts the instance to the type for that kind
 * and fills its fields from the shared AppComponent. Some values are read through provider get
 * calls and others through component methods, and helper objects such as senders and handlers are
 * built fresh on each call. Passing an instance of the wrong type for the stored kind fails with
 * ClassCastException before any field is set.
 */
package calbetec;

import android.content.Context;

import com.raldavex.messenger.All_ui.msgmore.Act_Info_conv;
import com.raldavex.messenger.general.exts.Msg_shortcut;
import com.raldavex.messenger.general.exts.QUick_msg_Notification;
import com.raldavex.messenger.general.exts.Quick_color;
import com.raldavex.messenger.reposms.ConversationRepositoryImpl;
import com.raldavex.messenger.reposms.MessageRepositoryImpl;
import com.raldavex.messenger.reposms.ScheduledMessageRepositoryImpl;
import com.raldavex.messenger.reposms.SyncRepositoryImpl;
import com.raldavex.messenger.smsreceiver.Msg_Receieve_send;
import com.raldavex.messenger.smsreceiver.Receive_sms;
import com.raldavex.messenger.smsreceiver.Recive_msg_receive;
import com.raldavex.messenger.smsreceiver.Recive_thread_bl;
import com.raldavex.messenger.util.Number_util;
import com.raldavex.messenger.util.Pref_msg;

public final class ActivityInjector implements Injector {
  /**
   * Every object injected here gets its values from this graph, so all targets share whatever
   * instances the graph hands out.
   */
  public final AppComponent provider;

  /**
   * Selects the switch branch: 0 to 3 pick specific targets, and any other value, including a
   * negative one, falls through to the default branch.
   */
  public final int kind;

  public ActivityInjector(AppComponent component, int index) {
    provider = component;
    kind = index;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void inject(Object instance) {
    final AppComponent p = provider;
    switch (kind) {
      case 0: {
        // Fields are assigned through the BaseActivity3 type, so this branch fills only the five
        // fields common to that base class.
        BaseActivity3 a = (Act_Info_conv) instance;
        a.quickcolor = (Quick_color) p.quickColorProvider.get();
        a.conversationRepo= (ConversationRepositoryImpl) p.conversationRepository();
        a.messageRepo= (MessageRepositoryImpl) p.messageRepository();
        a.phoneNumberUtils = (Number_util) p.phoneNumberUtilsProvider.get();
        a.prefs = (Pref_msg) p.prefsProvider.get();
        return;
      }
      case 1: {
        Msg_Receieve_send a = (Msg_Receieve_send) instance;
        p.messageRepository();
        // Calling getClass throws NullPointerException on a null instance, which stops injection
        // before anything is built.
        a.getClass();
        // Each SendWorker gets its own new scheduled-message repository, but the MessageSender
        // inside it draws its repositories and scheduler from the shared component.
        a.sendWorker = new SendWorker(
            (Context) p.contextProvider.get(),
            new ScheduledMessageRepositoryImpl(),
            new MessageSender(
                (Context) p.contextProvider.get(),
                (ConversationRepositoryImpl) p.conversationRepository(),
                (MessageRepositoryImpl) p.messageRepository(),
                p.reminderScheduler()
            )
        );
        return;
      }
      case 2: {
        Receive_sms a = (Receive_sms) instance;
        a.handler = new IncomingSmsHandler(
            (ConversationRepositoryImpl) p.conversationRepository(),
            p.contactResolver(),
            (Pref_msg) p.prefsProvider.get(),
            (MessageRepositoryImpl) p.messageRepository(),
            p.notificationHelper(),
            p.reminderScheduler(),
            new Msg_shortcut(
                (Context) p.contextProvider.get(),
                (ConversationRepositoryImpl) p.conversationRepository(),
                (MessageRepositoryImpl) p.messageRepository()
            )
        );
        return;
      }
      case 3: {
        Recive_msg_receive a = (Recive_msg_receive) instance;
        SyncManager m = (SyncManager) p.syncManagerProvider.get();
        // The manager is checked against null first, so a missing sync manager fails here rather
        // than later inside ChatContext.
        Preconditions.checkNotNull(m, "manager");
        a.chatContext = new ChatContext(
            m,
            (ConversationRepositoryImpl) p.conversationRepository(),
            p.contactResolver(),
            (Pref_msg) p.prefsProvider.get(),
            (SyncRepositoryImpl) p.syncRepository(),
            (MessageRepositoryImpl) p.messageRepository(),
            p.notificationHelper(),
            p.reminderScheduler()
        );
        return;
      }
      // Handles every kind outside 0 to 3, so an unexpected index is always treated as a
      // Recive_thread_bl target.
      default: {
        Recive_thread_bl a = (Recive_thread_bl) instance;
        a.contactResolver = p.contactResolver();
        a.conversationRepo = (ConversationRepositoryImpl) p.conversationRepository();
        // The leading 1 selects a mode of ThreadSyncTask; ReceiverInjector builds the same class
        // with 0 and other arguments.
        a.threadSync = new ThreadSyncTask(
            1,
            (ConversationRepositoryImpl) p.conversationRepository(),
            p.threadHelper()
        );
        a.prefs = (Pref_msg) p.prefsProvider.get();
        return;
      }
    }
  }
}
