package calbetec;

/**
 * Base of the compiled lambdas: the number of arguments they take.
 */
public abstract class LambdaImpl {
    public final int arity;

    protected LambdaImpl(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return this.arity;
    }
}
