package calbetec;

/**
 * The function must return Unit.
 */
public final class OutcomeCheck extends Check {
    public static final OutcomeCheck INSTANCE = new OutcomeCheck();

    @Override
    public String check(CallableMember function) {
        return "kotlin.Unit".equals(className(function.getReturnType())) ? null : "must return Unit";
    }
}
