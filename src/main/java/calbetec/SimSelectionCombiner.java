package calbetec;

import io.reactivex.functions.BiFunction;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Combines the chosen subscription id with the SIM accounts and puts the selected SIM in the
 * view model's state.
 */
public final class SimSelectionCombiner implements BiFunction {
    public final Object target;

    public SimSelectionCombiner(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        v4 account;
        List list = (List) obj2;
        Integer num = (Integer) obj;
        // With zero or one SIM account the selection is null. With more, the account whose
        // subscription id matches num wins; if none matches or num is null, the first account is
        // the fallback.
        if (list.size() <= 1) {
            account = null;
        } else {
            account = null;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                v4 candidate = (v4) it.next();
                if (num != null && candidate.subscriptionInfo.getSubscriptionId() == num.intValue()) {
                    account = candidate;
                    break;
                }
            }
            if (account == null) {
                account = (v4) list.get(0);
            }
        }
        ((BaseViewModel) this.target).newState(new SimStateLambda(account, 1));
        return Unit.INSTANCE;
    }
}
