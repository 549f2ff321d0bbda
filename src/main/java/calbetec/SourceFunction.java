package calbetec;

/**
 * A function of one value that gives the source (an ObservableSource) to go on with.
 */
public interface SourceFunction extends FunctionOneArg {
}
