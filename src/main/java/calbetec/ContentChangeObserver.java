/*
 * Turns content-provider change callbacks into an RxJava stream. Every onChange pushes Unit into a
 * BehaviorSubject seeded with Unit, so a new subscriber gets a signal at once. The exposed stream
 * runs a LongMapper-based action on subscribe and ObserverDisposeAction on dispose, both given the
 * context and this observer. share makes all subscribers use one upstream subscription.
 */
package calbetec;

import kotlin.Unit;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public final class ContentChangeObserver extends ContentObserver {

    public final BehaviorSubject changes;

    public final Observable changesStream;

    public ContentChangeObserver(Context context) {
        // new Handler() binds callbacks to the calling thread's looper, so the constructor has to
        // run on a thread that has one.
        super(new Handler());
        Preconditions.checkNotNullParameter(context, "context");
        this.changes = BehaviorSubject.createDefault(Unit.INSTANCE);
        LongMapper loggerJob2 = new LongMapper(0, context, this);
        ObserverDisposeAction disposeAction = new ObserverDisposeAction(0, context, this);
        Observable observable = this.changes.doOnSubscribe(new CallbackAdapter(loggerJob2, 14)).doOnDispose(disposeAction)
                .share();
        Preconditions.checkNotNullExpressionValue(observable, "share(...)");
        this.changesStream = observable;
    }


    @Override
    public void onChange(boolean selfChange) {
        onChange(selfChange, null);
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean z, Uri uri) {
        this.changes.onNext(Unit.INSTANCE);
    }
}
