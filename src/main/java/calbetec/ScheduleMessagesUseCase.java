/*
 * Turns a ScheduleMessagesParams value into a Flowable pipeline built from two
 * ScheduleMessagesStep stages. Both stages are bound to this use case, which holds the schedule
 * repository and the alarm updater.
 */
package calbetec;

import com.raldavex.messenger.reposms.Msg_schedule_repo;

import io.reactivex.Flowable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableMap;

public final class ScheduleMessagesUseCase extends ChannelSender {
    public final Msg_schedule_repo msgScheduleRepo;
    public final UpdateMessageAlarms updateAlarms;

    public ScheduleMessagesUseCase(Msg_schedule_repo msg_schedule_repo, UpdateMessageAlarms updmsgalarms) {
        super();
        Preconditions.checkNotNullParameter(msg_schedule_repo, "msgScheduleRepo");
        Preconditions.checkNotNullParameter(updmsgalarms, "updmsgalarms");
        this.msgScheduleRepo = msg_schedule_repo;
        this.updateAlarms = updmsgalarms;
    }

    @Override
    public final Flowable execute(Object o) {
        ScheduleMessagesParams params = (ScheduleMessagesParams) o;
        Preconditions.checkNotNullParameter(params, "params");
        Flowable just = Flowable.just(params);
        ScheduleMessagesStep mapStep = new ScheduleMessagesStep(this, 0);
        StepFunction mapper = new StepFunction(mapStep, 17);
        BiPredicate predicate = ObjectHelper.equalsPredicate();
        Flowable flatMapped = new FlowableMap(just, mapper).flatMap(new StepFunction(new ScheduleMessagesStep(this, 1), 18));
        Preconditions.checkNotNullExpressionValue(flatMapped, "flatMap(...)");
        return flatMapped;
    }
}
