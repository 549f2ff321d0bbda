/*
 * Builds this use case's Flowable: a callable bound to this use case runs on subscription, its
 * result passes a BoolPredicate filter, and two more adapter stages follow through OooO0O0.
 */
package calbetec;

import com.raldavex.messenger.util.Manage_night_mod;
import com.raldavex.messenger.util.Pref_msg;

import io.reactivex.Flowable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableFilter;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

public final class NightModeUseCase extends UseCase {
    public final Manage_night_mod nightModeManager;
    public final Pref_msg prefs;
    public final RxPreferences rxPrefs;

    /**
     * All three dependencies are required, and a null one fails the parameter check.
     */
    public NightModeUseCase(Manage_night_mod nightModeManager, Pref_msg prefs, RxPreferences rxPrefs) {
        Preconditions.checkParameterIsNotNull(nightModeManager, "nightModeManager");
        Preconditions.checkParameterIsNotNull(prefs, "prefs");
        Preconditions.checkParameterIsNotNull(rxPrefs, "rxPrefs");
        this.nightModeManager = nightModeManager;
        this.prefs = prefs;
        this.rxPrefs = rxPrefs;
    }

    @Override
    public final Flowable createFlowable(Object params) {
        // params must be a non-null TriggerSource; apart from this check it plays no part in
        // building the chain.
        Preconditions.checkParameterIsNotNull((TriggerSource) params, "params");
        NightModeCallable callable = new NightModeCallable(this, 6);
        int bufferSize = Flowable.BUFFER_SIZE;
        BiPredicate equalsPredicate = ObjectHelper.EQUALS;
        // FlowableFromCallable calls the callable only when subscribed, so the work is deferred
        // and runs again for each subscriber.
        FlowableFromCallable fromCallable = new FlowableFromCallable<>(callable);
        Flowable flowable = new FlowableFilter<>(fromCallable, new RxMultiAdapter(new BoolPredicate(24), 17));
        Flowable mapped = flowable.OooO0O0(new RxMultiAdapter(new ActionConsumer(this, 6), 18));
        return mapped.OooO0O0(new RxMultiAdapter(new BoolPredicate(25), 19));
    }
}
