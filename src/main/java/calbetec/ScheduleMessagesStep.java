package calbetec;

/**
 * Steps of ScheduleMessagesUseCase: 0 stores the message, 1 re-arms the alarms.
 */
public final class ScheduleMessagesStep implements FunctionOneArg {
    public final ScheduleMessagesUseCase owner;
    public final int step;

    public ScheduleMessagesStep(ScheduleMessagesUseCase owner, int step) {
        this.owner = owner;
        this.step = step;
    }

    @Override
    public Object invoke(Object value) {
        if (this.step == 0) {
            ScheduleMessagesParams p = (ScheduleMessagesParams) value;
            return this.owner.msgScheduleRepo.save_Schedule_Message(p.date, p.subId, p.recipients, p.sendAsGroup, p.body, p.attachments);
        }
        return this.owner.updateAlarms.buildObservable(kotlin.Unit.INSTANCE);
    }
}
