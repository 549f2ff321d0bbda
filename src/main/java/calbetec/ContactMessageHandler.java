package calbetec;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import apk.tool.patcher.Premium;

import com.raldavex.messenger.activitys.Act_contact;
import com.raldavex.messenger.general.Msg_etd_txt;
import com.raldavex.messenger.general.exts.Ext_viewKt;
import com.raldavex.messenger.quickad.Temp_glob;

import java.util.concurrent.CopyOnWriteArraySet;

// Handler callbacks; kind selects the contact screen or the subscription flush.
public final class ContactMessageHandler implements Handler.Callback {
    /**
     * Act_contact when kind is 0, otherwise a SubscriptionSet; the cast in handleMessage must
     * match kind.
     */
    public final Object target;
    public final int kind;

    public ContactMessageHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Kind 0 returns false so the message still reaches the handler's own handleMessage; the
        // flush returns true to consume it.
        switch (this.kind) {
            case 0:
                Act_contact contactScreen = (Act_contact) this.target;
                Handler handler = Act_contact.mainHandler;
                Intrinsics.checkNotNullParameter(message, "message");
                // Code 1 hides the empty view and decides the banner; code 3 hides the keyboard.
                // Both checks run, and each resets what to 0 after acting.
                if (message.what == 1) {
                    message.what = 0;
                    View view = contactScreen.llEmpty;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("llEmpty");
                        throw null;
                    }
                    // 8 is View.GONE; 0 further down is View.VISIBLE.
                    view.setVisibility(8);
                    // The banner shows only when online, not premium and the remote flag is "yes";
                    // every other path hides it.
                    if (Temp_glob.is_Connected(contactScreen)) {
                        if (!Premium.Premium()) {
                            if (Temp_glob.show_ContAct_banner_ad.equals("yes")) {
                                View view2 = contactScreen.getFrAdLayout();
                                Intrinsics.checkNotNull(view2);
                                view2.setVisibility(0);
                                // One-shot flag: the delayed task is posted only the first time,
                                // even if code 1 arrives again.
                                if (contactScreen.isFirstLoad()) {
                                    contactScreen.setFirstLoad(false);
                                    // The task runs 5000 ms later on the main looper, after the
                                    // banner is visible.
                                    new Handler(Looper.getMainLooper()).postDelayed(new ContactActionRunnable(contactScreen, 0), 5000L);
                                }
                            } else {
                                View view3 = contactScreen.getFrAdLayout();
                                Intrinsics.checkNotNull(view3);
                                view3.setVisibility(8);
                            }
                        } else {
                            View view4 = contactScreen.getFrAdLayout();
                            Intrinsics.checkNotNull(view4);
                            view4.setVisibility(8);
                        }
                    } else {
                        View view5 = contactScreen.getFrAdLayout();
                        Intrinsics.checkNotNull(view5);
                        view5.setVisibility(8);
                    }
                }
                if (message.what == 3) {
                    message.what = 0;
                    Msg_etd_txt msg_etd_txt = contactScreen.searchEditText;
                    if (msg_etd_txt != null) {
                        Ext_viewKt.hideKeyboard(msg_etd_txt);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
                        throw null;
                    }
                }
                return false;
            default:
                // Delivers pending payloads until another message gets queued
                SubscriptionSet subscriptionSet = (SubscriptionSet) this.target;
                // Iterating the copy-on-write set sees a snapshot, so subscriptions added or
                // removed during delivery do not break the loop.
                for (Subscription subscription : (CopyOnWriteArraySet<Subscription>) subscriptionSet.subscriptions) {
                    SubscriptionNotifier notifier = subscriptionSet.notifier;
                    // Cancelled subscriptions keep their pending payload and are skipped.
                    if (!subscription.cancelled && subscription.pending) {
                        Payload payload = subscription.payloadHolder.take();
                        // Pending is cleared and the holder replaced before delivery, so anything
                        // set during deliver counts as new work.
                        subscription.payloadHolder = new PayloadHolder(4);
                        subscription.pending = false;
                        notifier.deliver(subscription.kind, payload);
                    }
                    // Stops early when a new message 0 is queued; that message will call this
                    // flush again for the rest.
                    if (subscriptionSet.scheduler.handler.hasMessages(0)) {
                        break;
                    }
                }
                return true;
        }
    }
}
