package calbetec;

/**
 * A property whose value can be set.
 */
public interface MutableProperty {
    void set(Object receiver, Object value);

    ReminderSource getSetter();
}
