package calbetec;

/**
 * An event dispatched to a DispatchTarget.
 */
public interface DispatchEvent {
}
