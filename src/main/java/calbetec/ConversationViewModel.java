/*
 * Builds the observable state for one conversation screen. The constructor loads the conversation
 * asynchronously and passes each emission through a filter, a side effect on this model and two
 * more filters before pushing survivors into stateSubject. Because that is a BehaviorSubject, a
 * late subscriber still gets the latest conversation at once. The subject is then combined with
 * the conversation's parts. Every subscription and the three sync objects are added to the
 * inherited disposables, so disposing that composite tears them all down together.
 */
package calbetec;

import android.content.Context;

import com.raldavex.messenger.general.Nav_Msg;
import com.raldavex.messenger.reposms.ConversationRepositoryImpl;
import com.raldavex.messenger.reposms.MessageRepositoryImpl;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public final class ConversationViewModel extends ObservableStateHolder {
    public final Context context;
    public final ConversationRepositoryImpl conversationRepository;
    public final ContactSync firstDisposable;
    public final ConversationSync secondDisposable;
    public final MessageSync thirdDisposable;
    public final Nav_Msg navigator;
    public final BehaviorSubject stateSubject;

    public ConversationViewModel(long conversationId, MessageRepositoryImpl messageRepository, Context context, ConversationRepositoryImpl conversationRepository, ContactSync contactSync, ConversationSync conversationSync, MessageSync messageSync, Nav_Msg navigator, Scheduler scheduler) {
        super(new ConversationParams(conversationId, SchedulerConfig.DEFAULT, false));
        Preconditions.checkNotNullParameter(context, "context");
        Preconditions.checkNotNullParameter(navigator, "navigator");
        this.context = context;
        this.conversationRepository = conversationRepository;
        this.firstDisposable = contactSync;
        this.secondDisposable = conversationSync;
        this.thirdDisposable = messageSync;
        this.navigator = navigator;
        this.stateSubject = BehaviorSubject.create();
        // Order matters here: the doOnNext side effect sees only items passing the first filter,
        // while the last two filters decide what reaches stateSubject.
        Disposable conversationSubscription = RxAdapters.objectAsObservable(this.conversationRepository.loadAsyncConversation(conversationId)).filter(new IndexedPredicate(new MultiPurposeMapper(15), 22)).doOnNext(new DispatchFunction(new ActionCallback2(this, 2), 3)).filter(new DispatchFunction(new MultiPurposeMapper(19), 4)).filter(new DispatchFunction(new MultiPurposeMapper(20), 5)).subscribe(new DispatchFunction(new ConsumerAction(1, this.stateSubject, Subject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0, 6), 6));
        Preconditions.checkNotNullExpressionValue(conversationSubscription, "subscribe(...)");
        DisposableKt.plusAssign((CompositeDisposable) this.disposables, conversationSubscription);
        // From here on the sync objects are owned by this model and are disposed along with it.
        DisposableKt.plusAssign((CompositeDisposable) this.disposables, conversationSync);
        DisposableKt.plusAssign((CompositeDisposable) this.disposables, messageSync);
        DisposableKt.plusAssign((CompositeDisposable) this.disposables, contactSync);
        // combineLatest emits nothing until both the state subject and the parts source have
        // produced a value, then emits again on each new value from either side.
        Observable combined = Observable.combineLatest(this.stateSubject, RxAdapters.resultsAsObservable(messageRepository.get_Parts_Conversation(conversationId)), new CombineFunction(this, 12));
        if (combined == null) {
            Preconditions.throwNpe();
            throw null;
        }
        // Subscribed with no consumer, so any effect of this stream comes from the combiner
        // itself.
        Disposable partsSubscription = combined.subscribe();
        Preconditions.checkNotNullExpressionValue(partsSubscription, "subscribe(...)");
        DisposableKt.plusAssign((CompositeDisposable) this.disposables, partsSubscription);
    }
}
