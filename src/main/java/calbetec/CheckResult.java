package calbetec;

/**
 * The outcome of checking a function against its call form.
 */
public abstract class CheckResult {
    public final boolean isSuccess;

    protected CheckResult(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
