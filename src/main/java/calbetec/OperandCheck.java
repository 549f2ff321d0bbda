package calbetec;

/**
 * The function must return Boolean.
 */
public final class OperandCheck extends Check {
    public static final OperandCheck INSTANCE = new OperandCheck();

    @Override
    public String check(CallableMember function) {
        return "kotlin.Boolean".equals(className(function.getReturnType())) ? null : "must return Boolean";
    }
}
