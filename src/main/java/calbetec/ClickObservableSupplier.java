/*
 * Produces, on each invoke, an RxJava Observable that emits a unit value per click on one of the
 * fragment's views, chosen by kind.
 */
package calbetec;

import io.reactivex.Observable;

public final class ClickObservableSupplier implements Producer {
    /**
     * 0 picks numberPV, 1 picks msgPV, and every other value falls through to switchView.
     */
    public final int kind;
    public final ControlBlockFragment fragment;

    public ClickObservableSupplier(
            ControlBlockFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Each branch maps raw click events through TagHolder.ANY_TO_UNIT so subscribers only
        // learn that a click happened, then asserts the result is non-null with the expression
        // text as the message.
        switch (kind) {
            case 0: {
                Observable observable =
                        ViewClicks.clicks(this.fragment.numberPV)
                                .map(TagHolder.ANY_TO_UNIT);
                Checks.checkExpressionNotNull(
                        observable, "RxView.clicks(this).map(AnyToUnit)");
                return observable;
            }
            case 1: {
                Observable observable =
                        ViewClicks.clicks(this.fragment.msgPV)
                                .map(TagHolder.ANY_TO_UNIT);
                Checks.checkExpressionNotNull(
                        observable, "RxView.clicks(this).map(AnyToUnit)");
                return observable;
            }
            default: {
                Observable observable =
                        ViewClicks.clicks(this.fragment.switchView)
                                .map(TagHolder.ANY_TO_UNIT);
                Checks.checkExpressionNotNull(
                        observable, "RxView.clicks(this).map(AnyToUnit)");
                return observable;
            }
        }
    }
}
