package calbetec;

/**
 * Maps a clicked view to its preference row.
 */
public interface ViewPrefMapper extends FunctionOneArg {
}
