package calbetec;

/**
 * Maps an entry to its result (a MappedResult).
 */
public interface EntryMapper extends FunctionOneArg {
}
