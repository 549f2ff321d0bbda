package calbetec;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * Runs when a configuration load succeeds; kind 7 tells the new subscriber the loaded
 * configuration, unless it has unsubscribed in the meantime.
 */
public final class SuccessListenerAdapter implements OnSuccessListener {
    public final ActionCallback handler;
    public final Task task;
    public final StateSubscriber subscriber;
    public final int kind;

    public SuccessListenerAdapter(ActionCallback handler, Task task, StateSubscriber subscriber, int kind) {
        this.handler = handler;
        this.task = task;
        this.subscriber = subscriber;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object config) {
        switch (this.kind) {
            default:
                if (((java.util.Set) this.handler.contentRef).contains(this.subscriber)) {
                    this.subscriber.onUpdate(config);
                }
        }
    }
}
