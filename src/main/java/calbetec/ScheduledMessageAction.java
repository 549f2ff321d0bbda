package calbetec;

import io.reactivex.functions.Function;
import kotlin.Unit;

/**
 * The last step of sending a scheduled message: once it is sent, it is taken off the schedule
 * (its id is fixed when the flow is built). kind only tells the steps apart.
 */
public final class ScheduledMessageAction implements Function {
    public final ScheduledMessageFlow flow;
    public final long id;
    public final int kind;

    public ScheduledMessageAction(ScheduledMessageFlow flow, long id, int kind) {
        this.flow = flow;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object apply(Object sent) {
        this.flow.msgScheduleRepo.delete_Schedule_Message(this.id);
        return Unit.INSTANCE;
    }
}
