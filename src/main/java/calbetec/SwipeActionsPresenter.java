/*
 * Holds a SwipeState and keeps it in step with two swipe preferences. The state starts with the
 * archive icon on both sides and empty labels. Each emission on a preference's change stream goes
 * to a SwipeActionHandler, which pushes a reducer onto actionSubject. Both subscriptions are added
 * to the holder's CompositeDisposable, so disposing that ends them.
 */
package calbetec;

import android.content.Context;

import com.raldavex.messenger.R;
import com.raldavex.messenger.util.Pref_msg;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class SwipeActionsPresenter extends ObservableStateHolder {
    public final Pref_msg prefs;
    // The reducers pushed into the state (the same subject as source)
    public final Object actionSubject = source;

    public SwipeActionsPresenter(Context context, Pref_msg pref_Msg) {
        super(new SwipeState(R.drawable.archive_dtawer, R.drawable.archive_dtawer, "", ""));
        String[] stringArray;
        CompositeDisposable compositeDisposable;
        Observable changes;
        SwipeActionHandler swipeActionHandler;
        Disposable disposableSubscribe;

        Preconditions.checkNotNullParameter(context, "context");
        Preconditions.checkNotNullParameter(pref_Msg, "prefs");

        this.prefs = pref_Msg;
        // The labels are loaded, and the actionSubject initializer has already run after super,
        // before either subscription, so even an emission delivered during subscribe finds both
        // ready.
        stringArray = context.getResources().getStringArray(R.array.sts_swipe_actions);
        Preconditions.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        compositeDisposable = (CompositeDisposable) this.disposables;
        changes = ((BooleanPref) pref_Msg.getSms_swipe_Right()).changes;
        // The right preference uses handler variant 0 and the left uses variant 1, which decides
        // which pair of SwipeState fields the reducer fills.
        swipeActionHandler = new SwipeActionHandler(this, stringArray, 0);
        disposableSubscribe = changes.subscribe(new CallbackAdapter(swipeActionHandler, 9));
        Preconditions.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        DisposableKt.plusAssign(compositeDisposable, disposableSubscribe);
        CompositeDisposable compositeDisposable2 = (CompositeDisposable) this.disposables;
        final Disposable disposableSubscribe2 = ((BooleanPref) pref_Msg.getSms_swipe_Left()).changes
                .subscribe(new CallbackAdapter(
                        new SwipeActionHandler(this, stringArray, 1)
                        , 10));
        Preconditions.checkNotNullExpressionValue(disposableSubscribe2, "subscribe(...)");
        DisposableKt.plusAssign(compositeDisposable2, disposableSubscribe2);

    }
}
