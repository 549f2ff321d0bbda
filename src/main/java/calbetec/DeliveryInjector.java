/*
 * Wires MMS update, default-app sync and message status handlers into five receiver types, with
 * the target chosen by kind. Each branch casts the instance to the expected type, so a mismatch
 * throws ClassCastException. StatusUpdater instances share one message repository and differ only
 * in their integer mode argument.
 */
package calbetec;

import com.raldavex.messenger.smsreceiver.Change_provieder_receive;
import com.raldavex.messenger.smsreceiver.Receive_default_msg;
import com.raldavex.messenger.smsreceiver.Recive_deliver_mms;
import com.raldavex.messenger.smsreceiver.Recive_seen_msg;
import com.raldavex.messenger.smsreceiver.Sms_recive_send;
import com.raldavex.messenger.util.Pref_msg;

public final class DeliveryInjector implements Injector {
  public final AppComponent provider;

  public final int kind;

  public DeliveryInjector(AppComponent component, int index) {
    provider = component;
    kind = index;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void inject(Object instance) {
    final AppComponent p = provider;
    // Kinds 0 to 3 select specific receivers, and every other value reaches the default branch.
    switch (kind) {
      case 0: {
        ((Change_provieder_receive) instance).handler = new MmsUpdater(
            p.conversationRepository(),
            p.syncRepository(),
            p.reminderScheduler()
        );
        return;
      }
      case 1: {
        Receive_default_msg a = (Receive_default_msg) instance;
        Pref_msg prefs = (Pref_msg) p.prefsProvider.get();
        // Calling getClass makes a null instance throw NullPointerException before the sync task
        // is built. The prefs value read above is not passed into that task.
        a.getClass();
        a.syncTask = new DefaultAppSync(
            p.syncRepository(),
            p.reminderScheduler()
        );
        return;
      }
      case 2: {
        Recive_deliver_mms a = (Recive_deliver_mms) instance;
        // Both updaters use the same repository, with mode 2 given to statusUpdater and 1 to
        // deliveryUpdater; modes 0 and 3 appear in the sent and seen receivers.
        a.statusUpdater = new StatusUpdater(p.messageRepository(), 2);
        a.deliveryUpdater = new StatusUpdater(p.messageRepository(), 1);
        return;
      }
      case 3: {
        ((Recive_seen_msg) instance).seenUpdater = new StatusUpdater(p.messageRepository(), 3);
        return;
      }
      default: {
        Sms_recive_send a1 = (Sms_recive_send) instance;
        p.messageRepository();
        a1.getClass();
        a1.sendHandler = new SmsSendHandler(p.messageRepository());
        return;
      }
    }
  }
}
