package calbetec;

/**
 * What a state holder prints of its state in toString (ObservableStateHolder kind 2).
 */
public interface StateSnapshot {
}
