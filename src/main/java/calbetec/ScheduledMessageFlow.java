/*
 * Builds a reactive pipeline that loads a scheduled message by its id and feeds it into the
 * message-sending use case. apply accepts any Number id and delegates to buildFlow. That method
 * chains the repository lookup, a flattening step, parameter construction bound to this instance,
 * the sending use case's buildObservable, and a final mapping that also receives the id.
 */
package calbetec;

import android.content.Context;

import com.raldavex.messenger.reposms.Msg_schedule_repo;

import io.reactivex.Flowable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableMap;

public final class ScheduledMessageFlow extends UseCase {
    public final Context context;
    public final Msg_schedule_repo msgScheduleRepo;
    public final BadgeUpdateUseCase inMsgSent;

    public ScheduledMessageFlow(Context context, Msg_schedule_repo msgScheduleRepo, BadgeUpdateUseCase inmsgsent) {
        Preconditions.checkParameterNotNull(context, "context");
        Preconditions.checkParameterNotNull(msgScheduleRepo, "msgScheduleRepo");
        Preconditions.checkParameterNotNull(inmsgsent, "inmsgsent");
        this.context = context;
        this.msgScheduleRepo = msgScheduleRepo;
        this.inMsgSent = inmsgsent;
    }

    @Override
    public final Flowable apply(Object objT) {
        return buildFlow(((Number) objT).longValue());
    }

    // Looks up the scheduled message by id and hands it on to the sending use case.
    public final Flowable buildFlow(long j) {
        // The descriptor shows that get_Schedule_Message takes the long id and returns a
        // ScheduledMessage.
        Flowable flowable = FlowableCombiner.mapWith(
                Flowable.just(Long.valueOf(j)),
                new ConsumerAction(1, this.msgScheduleRepo, Msg_schedule_repo.class, "get_Schedule_Message", "get_Schedule_Message(J)Lcom/raldavex/messenger/model/ScheduledMessage;", 0, 15));
        MappingLambda obj = new MappingLambda(2);
        Flowable mapped = flowable.flatMap(new FunctionWrapper(28, obj));
        FunctionWrapper paramsMapper = new FunctionWrapper(29, new ClickAction(this, 20));
        BiPredicate predicate = ObjectHelper.equalsPredicate();
        Flowable params = new FlowableMap<>(mapped, paramsMapper);
        // Each parameter object is flat-mapped into the Flowable that buildObservable returns.
        // Every resulting emission is then mapped with access to the original id j.
        return params.flatMap(new ReferenceAdapter(new ConsumerAction(1, this.inMsgSent, BadgeUpdateUseCase.class, "buildObservable", "buildObservable(Lcom/raldavex/messenger/smsiractor/In_msg_sent$Params;)Lio/reactivex/Flowable;", 0, 16), 0)).map(new ScheduledMessageAction(this, j, 2));
    }
}
