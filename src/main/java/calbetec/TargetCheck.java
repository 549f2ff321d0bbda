package calbetec;

/**
 * The function must return Int.
 */
public final class TargetCheck extends Check {
    public static final TargetCheck INSTANCE = new TargetCheck();

    @Override
    public String check(CallableMember function) {
        return "kotlin.Int".equals(className(function.getReturnType())) ? null : "must return Int";
    }
}
