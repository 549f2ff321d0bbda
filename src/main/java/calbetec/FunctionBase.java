package calbetec;

/**
 * A function object that knows how many arguments it takes.
 */
public interface FunctionBase extends java.io.Serializable {
    int getArity();
}
