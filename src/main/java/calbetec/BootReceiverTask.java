package calbetec;

// The alarm update the boot receiver runs, re-arming what is still due
public final class BootReceiverTask extends UpdateMessageAlarms {
    public BootReceiverTask(Object alarmManager, Object scheduledMessageRepo, Object sendScheduledMessage) {
        super(alarmManager, scheduledMessageRepo, sendScheduledMessage);
    }
}
