/*
 * Work item that reports a priority and a millisecond deadline and can execute.
 */
package calbetec;

public interface PrioritizedTask extends WorkItem {
    int getPriority();
    long getDeadlineMillis();
    void execute();
}
