package calbetec;

// A factory of the send-a-message use case, as the scheduled-message sender's factory reads it
public interface ScheduleComponentFactory extends ValueFactory {
}
