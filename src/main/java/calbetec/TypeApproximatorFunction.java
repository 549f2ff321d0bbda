package calbetec;

/** The bound reference approximator::approximate, as a one-argument function. */
public final class TypeApproximatorFunction extends FunctionReference implements FunctionOneArg {
    public TypeApproximatorFunction(int arity, int flags, TypeApproximator approximator) {
        super(arity, approximator, TypeApproximator.class, "approximate", "approximate(Lcalbetec/ListenerMarker;)Lcalbetec/KotlinType;", flags);
    }

    @Override
    public Object invoke(Object type) {
        return ((TypeApproximator) this.receiver).approximate((ListenerMarker) type);
    }
}
