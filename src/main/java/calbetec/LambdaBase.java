package calbetec;

import java.io.Serializable;

/**
 * Base of the lambda classes: a function object that knows how many arguments it takes.
 */
public abstract class LambdaBase implements FunctionBase, Serializable {
    private final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }
}
