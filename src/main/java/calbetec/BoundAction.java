package calbetec;

import com.raldavex.messenger.util.Pref_msg;

/**
 * Clicks of the blocking screen: kind 9 (target the screen) opens the blocked messages; kind 10
 * (target the presenter) turns dropping blocked messages on or off.
 */
public final class BoundAction implements FunctionOneArg {
    public final Object target;
    public final int kind;

    public BoundAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 9) {
            Controller screen = (Controller) this.target;
            if (screen.router != null) {
                screen.router.execute(new RootScreenSetter(new BlockedMessagesFragment()));
            }
        } else {
            ViewModelSubjects presenter = (ViewModelSubjects) this.target;
            BooleanPref drop = ((Pref_msg) presenter.settings).getSms_drop();
            drop.set(!(Boolean) drop.get());
        }
        return kotlin.Unit.INSTANCE;
    }
}
