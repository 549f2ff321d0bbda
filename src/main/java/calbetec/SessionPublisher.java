package calbetec;

/** Sends a session event to where sessions are collected. */
public interface SessionPublisher {
    void publish(SessionRequest request);
}
