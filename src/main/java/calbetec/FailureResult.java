/*
 * Wraps a Throwable as a failure value whose text form is FAILURE followed by the exception
 * message in parentheses.
 */
package calbetec;

public final class FailureResult extends AppScopeProvider {
    public final Throwable exception;

    public FailureResult(Throwable th) {
        this.exception = th;
    }

    @Override
    public final String toString() {
        return ToStringHelper.concat("FAILURE (", this.exception.getMessage(), ")");
    }
}
