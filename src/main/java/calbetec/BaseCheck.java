package calbetec;

/**
 * Where the function is declared: PRIMARY a member or an extension, SECONDARY a member only.
 */
public final class BaseCheck extends Check {
    public static final BaseCheck PRIMARY = new BaseCheck(false);
    public static final BaseCheck SECONDARY = new BaseCheck(true);
    private final boolean memberOnly;

    private BaseCheck(boolean memberOnly) {
        this.memberOnly = memberOnly;
    }

    @Override
    public String check(CallableMember function) {
        if (function.getDispatchReceiverParameter() != null || (!this.memberOnly && function.getExtensionReceiverParameter() != null)) {
            return null;
        }
        return this.memberOnly ? "must be a member function" : "must be a member or an extension function";
    }
}
