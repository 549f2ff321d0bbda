/*
 * Coroutine body, bound to one contact activity, that subscribes the activity's search stream to a
 * handler when it runs. create makes a fresh instance for the same activity. invoke builds one and
 * runs its invokeSuspend at once with Unit. invokeSuspend rethrows a failed result before it
 * subscribes.
 */
package calbetec;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.raldavex.messenger.activitys.Act_contact;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

public final class ContactSubscriber extends SuspendLambda implements Function2 {
    public final Act_contact activity;

    public ContactSubscriber(Act_contact act_contact, Continuation continuation) {
        super(2, continuation);
        this.activity = act_contact;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactSubscriber(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an Item or null, or the cast throws; create does not read it
        // and only keeps the activity and continuation.
        ContactSubscriber contactSubscriber = (ContactSubscriber) create((Item) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        contactSubscriber.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the resumed value holds a failure, so in that case no
        // subscription is made.
        ResultKt.throwOnFailure(obj);
        Act_contact act_contact = this.activity;
        // The subscription is disposed together with the activity's lifecycle.
        ((ObservableSubscribeProxy) ((Observable) act_contact.getSearchSubject()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(act_contact)))).subscribe(new RxMultiAdapter(new ThrowingConsumer(act_contact, 7), 6));
        return Unit.INSTANCE;
    }
}
