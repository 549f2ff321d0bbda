/*
 * Single-argument callback whose behavior is chosen by kind, acting on a shared
 * SettingsController.
 */
package calbetec;

import android.app.Activity;

import com.raldavex.messenger.general.exts.Quick_color;

public final class BooleanAction implements FunctionOneArg {
    public final int kind;
    public final SettingsController presenter;

    public BooleanAction(SettingsController controller, int i) {
        this.kind = i;
        this.presenter = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 checks that the Boolean is non-null and returns the controller's toggleResult,
        // whatever the Boolean's value. Any other kind expects a theme and recreates the hosting
        // activity so it redraws, doing nothing when the controller has no activity, and then
        // returns Unit.
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                Preconditions.checkNotNullParameter(bool, "it");
                return this.presenter.toggleResult;
            default:
                Quick_color.Theme theme = (Quick_color.Theme) obj;
                Activity activity = this.presenter.getActivity();
                if (activity != null) {
                    activity.recreate();
                }
                return UnitValue.INSTANCE;
        }
    }
}
