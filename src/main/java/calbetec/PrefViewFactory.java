/*
 * Maps a Unit event to the stored pref view, turning a stream of events into a stream of that
 * view.
 */
package calbetec;

import com.raldavex.messenger.general.Pref_view_msg;
import com.raldavex.messenger.pref_noti.Pref_noti_act;

public final class PrefViewFactory implements FunctionOneArg {
    public final int kind;
    public final Pref_view_msg prefView;

    public PrefViewFactory(Pref_view_msg pref_view_msg, int i) {
        this.kind = i;
        this.prefView = pref_view_msg;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = (UnitValue) obj;
        // Both kinds check that the Unit is non-null and return the same view. An argument that is
        // not a UnitValue fails the cast above first.
        switch (this.kind) {
            case 0:
                Preconditions.checkNotNullParameter(unit, "it");
                return this.prefView;
            default:
                int requestCode = Pref_noti_act.REQUEST_CODE;
                Preconditions.checkNotNullParameter(unit, "it");
                return this.prefView;
        }
    }
}
