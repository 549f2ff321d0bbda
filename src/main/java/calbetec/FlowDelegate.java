package calbetec;

/**
 * What a DelegatingHolder hands its flow work to.
 */
public interface FlowDelegate {
}
