/*
 * Routes a one-argument callback to one of four static Home_act handlers, choosing the handler by
 * the kind fixed at construction and passing the stored host along with the argument cast to the
 * type that handler expects.
 */
package calbetec;

import com.raldavex.messenger.general.exts.Quick_color;
import com.raldavex.messenger.home.Home_act;

public final class HomeActDispatcher implements FunctionOneArg {
    public HomeActDispatcher(Home_act home_act, int i) {
        this.kind = i;
        this.host = home_act;
    }

    public final int kind;
    public final Home_act host;

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0, 1 and 2 select specific handlers, and any other value, negatives included,
        // reaches the theme handler, so a kind that does not match the argument's runtime type
        // raises ClassCastException.
        switch (kind) {
            case 0:
                return Home_act.onOpenIntentChecked(host, (Boolean) obj);
            case 1:
                return Home_act.onAlarmEvent(host, (AlarmSlot) obj);
            case 2:
                return Home_act.onAlarmDispatch(host, (AlarmSlot) obj);
            default:
                return Home_act.onThemeSelected(host, (Quick_color.Theme) obj);
        }
    }
}
