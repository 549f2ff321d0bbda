/*
 * bind records a Recive_mms target and rejects null through getClass. build throws
 * IllegalStateException until bind has stored a target, and after that it returns a new
 * ReceiveMmsProvider(10).
 */
package calbetec;

import com.raldavex.messenger.smsreceiver.Recive_mms;

public final class ReceiveMmsBinding extends BindingBase {
  public Recive_mms receiveMms;

  @Override
  public final void bind(Object instance) {
    Recive_mms target = (Recive_mms) instance;
    target.getClass();
    receiveMms = target;
  }

  @Override
  public final Injector build() {
    if (receiveMms == null) {
      throw new IllegalStateException(EventTracker.describe(Recive_mms.class, new StringBuilder(), " must be set"));
    }
    return new ReceiveMmsProvider(10);
  }
}
