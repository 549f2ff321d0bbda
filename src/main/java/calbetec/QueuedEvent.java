package calbetec;

/** An event waiting in a player's event queue. */
public final class QueuedEvent {
}
