/*
 * Combines the PropertyDescriptorLike and SuspendFunction2 contracts without adding members.
 */
package calbetec;

public interface ReminderSource extends PropertyDescriptorLike, SuspendFunction2 {
}
