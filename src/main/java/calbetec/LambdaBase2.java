/*
 * Abstract lambda base whose ARITY is 0 and which passes 0 to LambdaImpl.
 */
package calbetec;

public abstract class LambdaBase2 extends LambdaImpl implements FunctionBase {
    public static final int ARITY;

    static {
        ARITY = 0;
    }

    protected LambdaBase2() {
        super(0);
    }
}
