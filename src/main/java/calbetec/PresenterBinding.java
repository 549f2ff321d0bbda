package calbetec;

/**
 * A click of the blocking screen handled with its presenter. Kind 2: the blocked-numbers row opens
 * the list of blocked numbers.
 */
public final class PresenterBinding implements FunctionOneArg {
    public final int kind;
    public final ObservableStateHolder presenter;
    public final Controller screen;

    public PresenterBinding(int kind, ObservableStateHolder presenter, Controller screen) {
        this.kind = kind;
        this.presenter = presenter;
        this.screen = screen;
    }

    @Override
    public Object invoke(Object value) {
        Router router = this.screen.router;
        if (router != null) {
            router.execute(new RootScreenSetter(new BlockedNumbersController()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
