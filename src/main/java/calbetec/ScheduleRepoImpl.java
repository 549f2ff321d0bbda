package calbetec;

import com.raldavex.messenger.reposms.Msg_schedule_repo;

import io.reactivex.Flowable;

// Schedules a message (params: ScheduleMessagesParams), as the graph builds the use case
public final class ScheduleRepoImpl extends UseCase {
    public final ScheduleMessagesUseCase scheduleMessages;

    public ScheduleRepoImpl(Msg_schedule_repo scheduledMessageRepo, ScheduleRepoSource updateAlarms) {
        this.scheduleMessages = new ScheduleMessagesUseCase(scheduledMessageRepo, (UpdateMessageAlarms) updateAlarms);
    }

    @Override
    public Flowable execute(Object params) {
        return this.scheduleMessages.buildObservable(params);
    }
}
