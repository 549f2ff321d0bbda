package calbetec;

/**
 * Maps a value to another.
 */
public interface MapperFunction extends FunctionOneArg {
}
