package calbetec;

/**
 * What a load does after a failure, as a LoadCallback decides it.
 */
public interface FailureAction {
}
