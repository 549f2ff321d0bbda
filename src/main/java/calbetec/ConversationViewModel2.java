/*
 * View model for one conversation, built from an initial ConversationState that holds only the
 * conversation id. It seeds a BehaviorSubject with the conversation's unread messages and reads
 * the conversation stream from a LazyValue. It combines, maps and filters these streams and hands
 * the results to callbacks on this view model. A third subscription pairs distinct unread values
 * with subscription activity. All three subscriptions go into the view model's
 * CompositeDisposable.
 */
package calbetec;

import com.raldavex.messenger.general.Nav_Msg;
import com.raldavex.messenger.reposms.Chat_repo;
import com.raldavex.messenger.reposms.Repo_msg_;
import com.raldavex.messenger.util.Observ_sub_active;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;

public final class ConversationViewModel2 extends BaseViewModel {

    public final Chat_repo conversationRepo;
    public final Repo_msg_ messageRepo;
    public final long conversationId;
    public final UnreadMessageSource unreadMessageSource;
    public final ReadMessageSource readMessageSource;
    public final BehaviorSubject unreadCount;
    public final LazyValue conversationSource;
    public final Nav_Msg navigator;
    public final BadgeUpdateUseCase messageSentSource;
    public final ContactDataSource subscriptionManager;

    public ConversationViewModel2(long conversationId, Chat_repo conversationRepo, UnreadMessageSource indltmsg, ReadMessageSource inreadmsg, Repo_msg_ messageRepo, Nav_Msg navigator, BadgeUpdateUseCase inmsgsent, ContactDataSource subscriptionManager) {

        // Only the conversation id is meaningful at first; the other fields start as false, empty
        // strings or null.
        super(new ConversationState(false, conversationId, "", false, null, "", null, false));

        this.conversationId = conversationId;

        this.conversationRepo = conversationRepo;

        this.unreadMessageSource = indltmsg;

        this.readMessageSource = inreadmsg;

        this.messageRepo = messageRepo;

        this.navigator = navigator;

        this.messageSentSource = inmsgsent;

        this.subscriptionManager = subscriptionManager;

        ConversationSupplier conversationSupplier = new ConversationSupplier(this, 0);
        this.conversationSource = new LazyValue(conversationSupplier);
        // A BehaviorSubject replays its latest value to each subscriber, so both combineLatest
        // calls below start from the unread value read during construction.
        this.unreadCount = BehaviorSubject.createDefault(messageRepo.get_UnreadMessages(conversationId));

        // The use cases are themselves disposables and are released together with the view model
        DisposableKt.plusAssign(this.getDisposables(), inreadmsg);
        DisposableKt.plusAssign(this.getDisposables(), inmsgsent);
        CompositeDisposable disposables = this.getDisposables();
        // Emits once both sources have emitted, then again on each change to either one. On each
        // new pair, switchMap drops the previous inner stream. All three filters must pass before
        // the callback runs.
        Disposable disposable = Observable.combineLatest(this.unreadCount, (Observable) this.conversationSource.getValue(), new CombineFunction(this, 5)).switchMap(new CallbackAdapter2(new ConversationMapper(25), 14)).filter(new FilterFunction(new ConversationMapper(4), 0)).filter(new FilterFunction(new ConversationMapper(5), 1)).filter(new FilterFunction(new ConversationMapper(6), 2)).subscribe(new FilterFunction(new ReminderCallbackDispatcher(this, 0), 4));
        DisposableKt.plusAssign(disposables, disposable);
        disposables = this.getDisposables();
        // distinctUntilChanged drops consecutive equal mapped values, so the callback runs only
        // when the value differs from the one before it.
        disposable = ((Observable) this.conversationSource.getValue()).map(new FilterFunction(new ConversationMapper(10), 15)).distinctUntilChanged().subscribe(new FilterFunction(new ReminderCallbackDispatcher(this, 10), 27));
        DisposableKt.plusAssign(disposables, disposable);
        Observable unreadMapped = this.unreadCount.map(new CallbackAdapter2(new ConversationMapper(19), 8));
        // Repeated mapped unread values are dropped here, so the combiner below runs only on real
        // changes or on changes in subscription activity.
        Observable distinctUnread = unreadMapped.distinctUntilChanged();
        Observ_sub_active subscriptionActive = new Observ_sub_active(subscriptionManager);
        CompositeDisposable combinedDisposables = this.getDisposables();
        // Subscribed without a consumer, so any effect comes from SimSelectionCombiner itself.
        Disposable combinedDisposable = Observable.combineLatest(distinctUnread, subscriptionActive, new SimSelectionCombiner(this)).subscribe();
        DisposableKt.plusAssign(combinedDisposables, combinedDisposable);
    }

}
