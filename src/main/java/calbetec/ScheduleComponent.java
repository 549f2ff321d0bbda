package calbetec;

// The use case that sends a message, as the scheduled-message sender receives it
public interface ScheduleComponent {
}
