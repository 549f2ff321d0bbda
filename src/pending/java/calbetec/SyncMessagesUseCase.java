/*
 * Builds an RxJava Flowable pipeline that starts from a message Uri and runs it through a fixed
 * series of handler, filter, map and notification stages. The constructor stores the router,
 * repositories, preferences, notifier and BadgeUpdater. Each call to execute assembles a new
 * chain, which uses ChatActionHandler instances of kinds 0, 4, 5, 1, 2 and 3 in that order, plus a
 * ContactListQuery filter and map.
 */
package calbetec;

import android.net.Uri;

import com.raldavex.messenger.general.exts.QUick_msg_Notification;
import com.raldavex.messenger.reposms.ConversationRepositoryImpl;
import com.raldavex.messenger.reposms.MessageRepositoryImpl;
import com.raldavex.messenger.reposms.Repo_sync;
import com.raldavex.messenger.reposms.SyncRepositoryImpl;
import com.raldavex.messenger.util.Pref_msg;

import io.reactivex.Flowable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableDoOnEach;
import io.reactivex.internal.operators.flowable.FlowableFilter;
import io.reactivex.internal.operators.flowable.FlowableMap;

public final class SyncMessagesUseCase extends UseCase
{
    public final QUick_msg_Notification notifier;
    public final BadgeUpdater flowMapper;
    public final Pref_msg prefs;
    public final ConversationRepositoryImpl conversationRepo;
    public final SmsBlockingDelegate dispatcher;
    public final SyncRepositoryImpl syncRepo;
    public final MessageRepositoryImpl messageRepo;
    public final Router router;
    
    
    public SyncMessagesUseCase(final Router router,
                               final ConversationRepositoryImpl conversationRepo,
                               final SmsBlockingDelegate dispatcher,
                               final Pref_msg prefMsg,
                               final SyncRepositoryImpl syncRepo,
                               final MessageRepositoryImpl messageRepo,
                               final QUick_msg_Notification notificationManager,
                               final BadgeUpdater flowMapper)
    {
        super();
        // prefMsg is the only constructor argument checked for null, and the others are stored
        // unchecked.
        Intrinsics.checkNotNullParameter(prefMsg,
                                         "prefMsg");
        this.router = router;
        this.conversationRepo = conversationRepo;
        this.dispatcher = dispatcher;
        this.prefs = prefMsg;
        this.syncRepo = syncRepo;
        this.messageRepo = messageRepo;
        this.notifier = notificationManager;
        this.flowMapper = flowMapper;
    }
    
    @Override
    public Flowable execute(final Object parameter)
    {
        // The parameter must be a Uri, and any other type throws ClassCastException before the
        // null check runs.
        final Uri uri = (Uri) parameter;
        Intrinsics.checkNotNullParameter(uri,
                                         "params");
        // The stream starts from the Uri given to Flowable.OooO0Oo. It is combined with a
        // one-argument reference to syncRepo's sync_Message method, whose JVM signature takes a
        // Uri and returns a Message.
        final Flowable synced = FlowableCombiner.combine(Flowable.OooO0Oo(uri),
                                                         new CoroutineSingleFromFunctionJvm(1,
                                                                                            syncRepo,
                                                                                            Repo_sync.class,
                                                                                            "sync_Message",
                                                                                            "sync_Message(Landroid/net/Uri;)Lcom/raldavex/messenger/model/Message;",
                                                                                            0,
                                                                                            13));
        // OooO0O0 returns a FlowableDoOnEach, as the declared type further down shows. So each
        // handler wrapped in a FunctionWrapper and passed to it, here kind 0, runs as a side
        // effect. Kinds 4 and 1 go directly into FlowableCombiner.combine instead.
        final ChatActionHandler firstHandler = new ChatActionHandler(this,
                                                                     0);
        final Flowable handled = FlowableCombiner.combine(synced.OooO0O0(new FunctionWrapper(27,
                                                                                             firstHandler)),
                                                          new ChatActionHandler(this,
                                                                                4));
        final ChatActionHandler secondHandler = new ChatActionHandler(this,
                                                                      5);
        // This step is typed as a FlowableMap, and it is the source that the filter below reads.
        final FlowableMap mapped = FlowableCombiner.combine(handled.OooO0O0(new FunctionWrapper(28,
                                                                                                secondHandler)),
                                                            new ChatActionHandler(this,
                                                                                  1));
        final ContactListQuery filterQuery = new ContactListQuery(28);
        final FunctionWrapper filterFunction = new FunctionWrapper(22,
                                                                   filterQuery);
        final BiPredicate equalsPredicate = ObjectHelper.OooO00o;
        // Only items accepted by the ContactListQuery of kind 28, wrapped as FunctionWrapper 22,
        // pass on. The rest are dropped before any later stage sees them.
        final Flowable filtered = new FlowableFilter<>(mapped,
                                                       filterFunction);
        final ChatActionHandler filteredHandler = new ChatActionHandler(this,
                                                                        2);
        // The kind 2 handler runs as a side effect on each item that survived the filter, and the
        // items continue downstream.
        final FlowableDoOnEach afterFilter = filtered.OooO0O0(new FunctionWrapper(23,
                                                                                  filteredHandler));
        final ContactListQuery mapQuery = new ContactListQuery(29);
        final FunctionWrapper mapFunction = new FunctionWrapper(24,
                                                                mapQuery);
        // Each surviving item is mapped through the ContactListQuery of kind 29 before it reaches
        // the notification step.
        final Flowable remapped = new FlowableMap<>(afterFilter,
                                                    mapFunction);
        // A one-argument reference to the notifier's smsupdate method, whose JVM signature takes a
        // long and returns nothing.
        final CoroutineSingleFromFunctionJvm smsUpdate = new CoroutineSingleFromFunctionJvm(1,
                                                                                             notifier,
                                                                                             SmsUpdateTarget.class,
                                                                                             "smsupdate",
                                                                                             "smsupdate(J)V",
                                                                                             0,
                                                                                             14);
        final Flowable notified = remapped.OooO0O0(new FunctionWrapper(25,
                                                                       smsUpdate));
        final ChatActionHandler lastHandler = new ChatActionHandler(this,
                                                                    3);
        // The last stage applies the kind 3 handler through OooO0OO. Its result is checked for
        // null before execute returns it.
        final Flowable result = notified.OooO0OO(new FunctionWrapper(26,
                                                                     lastHandler));
        Intrinsics.checkNotNullExpressionValue(result,
                                               "flatMap(...)");
        return result;
    }
}
