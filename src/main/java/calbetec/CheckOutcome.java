package calbetec;

/**
 * A check outcome: PASSED, a failure, or NO_RULE when no call form has the function's name (not valid).
 */
public final class CheckOutcome extends CheckResult {
    public static final CheckOutcome PASSED = new CheckOutcome(true);
    public static final CheckOutcome NO_RULE = new CheckOutcome(false);

    public CheckOutcome(boolean isSuccess) {
        super(isSuccess);
    }
}
