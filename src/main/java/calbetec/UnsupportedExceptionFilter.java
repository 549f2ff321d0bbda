/*
 * Overrides setException so that every call throws NullPointerException.
 */
package calbetec;

public final class UnsupportedExceptionFilter extends AbstractFutureBase {
    @Override
    public final boolean setException(Throwable throwable) {
        throw null;
    }
}
