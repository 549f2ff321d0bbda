package calbetec;

/**
 * The value parameters a call form takes: PRIMARY exactly one, SECONDARY none.
 */
public final class ReturnCheck extends Check {
    public static final ReturnCheck PRIMARY = new ReturnCheck(1);
    public static final ReturnCheck SECONDARY = new ReturnCheck(0);
    private final int count;

    private ReturnCheck(int count) {
        this.count = count;
    }

    @Override
    public String check(CallableMember function) {
        if (function.getValueParameters().size() == this.count) {
            return null;
        }
        return this.count == 0 ? "should not have value parameters" : "must have a single value parameter";
    }
}
