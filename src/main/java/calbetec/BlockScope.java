package calbetec;

/**
 * The scope a SuspendBlockWrapper runs its block in.
 */
public interface BlockScope {
}
