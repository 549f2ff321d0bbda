package calbetec;

import android.content.Context;

import com.raldavex.messenger.reposms.Msg_schedule_repo;

import io.reactivex.Flowable;

// The scheduled-message sender under the name the injectors give it: hands on to ScheduledMessageFlow
public final class SendWorker extends UseCase {
    public final ScheduledMessageFlow flow;

    public SendWorker(Context context, Msg_schedule_repo scheduledMessageRepo, MessageSender sendMessage) {
        this.flow = new ScheduledMessageFlow(context, scheduledMessageRepo, sendMessage.useCase);
    }

    @Override
    public Flowable apply(Object params) {
        return this.flow.apply(params);
    }
}
