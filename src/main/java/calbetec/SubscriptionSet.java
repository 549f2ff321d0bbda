package calbetec;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Subscriptions whose pending payloads are delivered on one thread: flush() queues message 0 on the
 * scheduler's handler, and ContactMessageHandler (kind 1) hands every pending payload to the
 * notifier there.
 */
public final class SubscriptionSet {
    public final CopyOnWriteArraySet<Subscription> subscriptions = new CopyOnWriteArraySet<>();
    public final SubscriptionNotifier notifier;
    public final Scheduler scheduler;

    public SubscriptionSet(Looper looper, SubscriptionNotifier notifier) {
        this.notifier = notifier;
        this.scheduler = new Scheduler(new Handler(looper, new ContactMessageHandler(this, 1)));
    }

    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void remove(Subscription subscription) {
        subscription.cancelled = true;
        subscriptions.remove(subscription);
    }

    /** Delivers the pending payloads soon, on the scheduler's thread. */
    public void flush() {
        if (!scheduler.handler.hasMessages(0)) {
            scheduler.handler.sendEmptyMessage(0);
        }
    }

    /** The thread deliveries run on. */
    public static final class Scheduler {
        public final Handler handler;

        public Scheduler(Handler handler) {
            this.handler = handler;
        }
    }
}
