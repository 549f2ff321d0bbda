package calbetec;

/**
 * Makes parameter sets: the default one, or one of a kind with a value.
 */
public interface ParamSetFactory {
    ParamSet createDefault();

    ParamSet createWith(ParamKind kind, ParamValue value);
}
