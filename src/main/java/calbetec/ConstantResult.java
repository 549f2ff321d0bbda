/*
 * A LoadState that always reports itself terminal and not loading, and returns itself from
 * getSelf.
 */
package calbetec;

public final class ConstantResult extends LoadStateBase implements LoadState {

    @Override
    public final boolean isTerminal() {
        return true;
    }

    @Override
    public final ConstantResult getSelf() {
        return this;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }
}
