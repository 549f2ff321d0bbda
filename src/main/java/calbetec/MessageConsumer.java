package calbetec;

/** The suspending consumer an actor hands each of its messages to. */
public interface MessageConsumer extends SuspendFunction2 {
}
