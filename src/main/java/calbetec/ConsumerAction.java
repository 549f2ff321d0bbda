/*
 * Dispatches a one-argument call to one of its switch branches, chosen by an integer variant fixed
 * at construction, and runs it against the bound receiver inherited from FunctionReference. Most
 * branches cast the receiver to a repository, Rx subject, content resolver or UI host. They
 * forward the argument, unboxed to long or int where a number is expected, and return either the
 * callee's result or Unit.INSTANCE. Two branches carry their own logic: variant 19 fans a set of
 * invalidated table ids out to remote observers, and variant 27 scrolls a message list to the last
 * message with a given id. All branches sit inside one try block whose catch rethrows any
 * Throwable as it is.
 */
package calbetec;

import kotlin.Unit;

import android.app.Activity;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import com.raldavex.messenger.All_ui.msgcompose.Act__compose;
import com.raldavex.messenger.general.Input_msg_txt_dialog;
import com.raldavex.messenger.general.Msg_Q_DIal;
import com.raldavex.messenger.general.Msg_Q_handler;
import com.raldavex.messenger.general.Nav_Msg;
import com.raldavex.messenger.general.exts.Quick_format_message;
import com.raldavex.messenger.reposms.Chat_repo;
import com.raldavex.messenger.reposms.Msg_schedule_repo;
import com.raldavex.messenger.reposms.Repo_Block;
import com.raldavex.messenger.reposms.Repo_msg_;
import com.raldavex.messenger.reposms.Repo_sync;

import io.reactivex.subjects.Subject;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class ConsumerAction extends FunctionReference implements FunctionOneArg, ValueFunction {
    /**
     * Picks the branch in invoke; any value outside 0 to 28, negatives included, falls to the
     * default branch.
     */
    public final int variant;

    /**
     * The first six arguments go unchanged to FunctionReference; only the last one, the variant,
     * is kept here.
     */
    public ConsumerAction(int i, Object p, Class p2, String str, String str2, int i2, int i3) {
        super(i, p, p2, str, str2, i2);
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object p1) {
        // One try covers every branch, so checked exceptions, such as a missing file from
        // openInputStream, leave invoke as they are instead of being wrapped.
        try {
        int i = this.variant;
        // Each branch casts this receiver to the type it needs, so a variant paired with a
        // receiver of another type fails only when invoke runs, with a ClassCastException.
        Object obj = this.receiver;
        switch (i) {
            case 0: {
                // The selection is written into the dialog's adapter even when there is no
                // activity; the dialog is shown only if the controller currently has one. An unset
                // actionsDialog throws instead of being skipped.
                int intValue = ((Number) p1).intValue();
                SwipeActionsController controller = (SwipeActionsController) ((SwipeActionRenderer) obj);
                Msg_Q_DIal actionsDialog = controller.actionsDialog;
                if (actionsDialog == null) {
                    Preconditions.throwUninitializedPropertyAccessException("actionsDialog");
                    throw null;
                }
                actionsDialog.getAdapter().setSelectedItem(intValue);
                Activity activity = controller.getActivity();
                if (activity != null) {
                    Msg_Q_DIal actionsDialog2 = controller.actionsDialog;
                    if (actionsDialog2 == null) {
                        Preconditions.throwUninitializedPropertyAccessException("actionsDialog");
                        throw null;
                    }
                    actionsDialog2.show(activity);
                }
                return Unit.INSTANCE;
            }
            case 1:
                ((Renderer3) obj).render(p1);
                return Unit.INSTANCE;
            case 2:
                // The null check runs before the resolver is touched; branches 2 and 5 do the same
                // thing.
                Preconditions.checkNotNullParameter((Uri) p1, "p0");
                return ((ContentResolver) obj).openInputStream((Uri) p1);
            case 3:
                ((Repo_Block) obj).sms_unblock_Number(((Number) p1).longValue());
                return Unit.INSTANCE;
            case 4:
                // Branches 4, 6 and 21 to 24 each null-check the argument and push it into the
                // subject, returning Unit rather than anything from the subject.
                Preconditions.checkNotNullParameter((String) p1, "p0");
                ((Subject) obj).onNext(p1);
                return Unit.INSTANCE;
            case 5:
                Preconditions.checkNotNullParameter((Uri) p1, "p0");
                return ((ContentResolver) obj).openInputStream((Uri) p1);
            case 6:
                Preconditions.checkNotNullParameter((Conversation) p1, "p0");
                ((Subject) obj).onNext(p1);
                return Unit.INSTANCE;
            case 7:
                String str = (String) p1;
                Preconditions.checkNotNullParameter(str, "p0");
                // The dialog comes from the host's lazy value; it is given the text and shown in
                // one chain.
                ActivityHost activityHost = (ActivityHost) ((HostBase) obj);
                ((Input_msg_txt_dialog) activityHost.dialog.getValue()).setText(str).show();
                return Unit.INSTANCE;
            case 8:
                // Branches 8, 10 and 11 are identical and return the repository's result for the
                // unboxed id.
                return ((Chat_repo) obj).loadRecipient(((Number) p1).longValue());
            case 9:
                ((Nav_Msg) obj).showMedia(((Number) p1).longValue());
                return Unit.INSTANCE;
            case 10:
                return ((Chat_repo) obj).loadRecipient(((Number) p1).longValue());
            case 11:
                return ((Chat_repo) obj).loadRecipient(((Number) p1).longValue());
            case 12: {
                long longValue = ((Number) p1).longValue();
                // Opens a detail screen for the id as one router transaction, with a fresh
                // Msg_Q_handler for both push and pop so entering and leaving use the same kind of
                // handler.
                ActivityHost activityHost2 = (ActivityHost) ((HostBase) obj);
                Router router = activityHost2.router;
                DetailScreen detailScreen = new DetailScreen(longValue);


                RootScreenSetter rooScreenSetter = new RootScreenSetter(detailScreen);
                rooScreenSetter.setPushChangeHandler(new Msg_Q_handler());
                rooScreenSetter.setPopChangeHandler(new Msg_Q_handler());
                router.execute(rooScreenSetter);
                return Unit.INSTANCE;
            }
            case 13:
                Preconditions.checkNotNullParameter((Uri) p1, "p0");
                return ((Repo_sync) obj).sync_Message((Uri) p1);
            case 14:
                ((SmsStore) obj).smsupdate(((Number) p1).longValue());
                return Unit.INSTANCE;
            case 15:
                return ((Msg_schedule_repo) obj).get_Schedule_Message(((Number) p1).longValue());
            case 16:
                Preconditions.checkNotNullParameter((BadgeParams) p1, "p0");
                return ((BadgeUpdateUseCase) obj).buildFlow((BadgeParams) p1);
            case 17:
                ((Repo_msg_) obj).mark_Sending(((Number) p1).longValue());
                return Unit.INSTANCE;
            case 18:
                // Branches 18, 25 and 28 all return get_Message for the unboxed id.
                return ((Repo_msg_) obj).get_Message(((Number) p1).longValue());
            case 19: {
                // Receives the set of invalidated table ids and tells each registered observer
                // which of its own table names were hit.
                Set p0 = (Set) p1;
                Preconditions.checkNotNullParameter(p0, "p0");
                InvalidationTracker invalidationTracker = (InvalidationTracker) obj;
                ReentrantLock reentrantLock = invalidationTracker.lock;
                // The observers are copied to a list while the lock is held, and the lock is
                // released in finally before the loop, so no broadcast runs while the lock is
                // held.
                reentrantLock.lock();
                Iterable list;
                try {
                    list = IdUtils.toList(invalidationTracker.observerMap.values());
                } finally {
                    reentrantLock.unlock();
                }
                for (ObserverWrapper wrapper : (Iterable<ObserverWrapper>) list) {
                    // Collect the names of this observer's tables whose ids were invalidated
                    int[] tableIds = wrapper.tableIds;
                    int length = tableIds.length;
                    Collection onInvalidatedTableIds = EmptySet.INSTANCE;
                    // An observer with no table ids keeps the empty set and is skipped below.
                    if (length != 0) {
                        if (length != 1) {
                            StringList builder = new StringList();
                            int index = 0;
                            // index walks tableIds and tableNames in step: for ids [3, 7], names
                            // [a, b] and an invalidated set {7}, only b is collected.
                            for (int tableId : tableIds) {
                                int next = index + 1;
                                if (p0.contains(tableId)) {
                                    builder.add(wrapper.tableNames[index]);
                                }
                                index = next;
                            }
                            onInvalidatedTableIds = StringList.build(builder);
                        } else if (p0.contains(tableIds[0])) {
                            onInvalidatedTableIds = wrapper.singleTableSet;
                        }
                    }
                    if (onInvalidatedTableIds.isEmpty()) continue;
                    RemoteObserver observer = wrapper.observer;
                    InvalidationClient tracker = (InvalidationClient) observer.owner;
                    // Closed clients are skipped, and so are clients whose service is null.
                    if (tracker.closed.get()) continue;
                    try {
                        ServiceInterface service = tracker.service;
                        if (service != null) {
                            service.broadcastInvalidation(tracker.clientName, (String[]) onInvalidatedTableIds.toArray(new String[0]));
                        }
                    } catch (RemoteException e) {
                        Log.w("ROOM", "Cannot broadcast invalidation", e);
                    }
                }
                return Unit.INSTANCE;
            }
            case 20:
                ((ChildJobHandle) obj).onChildFailure((Throwable) p1);
                return Unit.INSTANCE;
            case 21:
                Preconditions.checkNotNullParameter((List) p1, "p0");
                ((Subject) obj).onNext(p1);
                return Unit.INSTANCE;
            case 22:
                Preconditions.checkNotNullParameter((List) p1, "p0");
                ((Subject) obj).onNext(p1);
                return Unit.INSTANCE;
            case 23:
                Preconditions.checkNotNullParameter((List) p1, "p0");
                ((Subject) obj).onNext(p1);
                return Unit.INSTANCE;
            case 24:
                Preconditions.checkNotNullParameter((Conversation) p1, "p0");
                ((Subject) obj).onNext(p1);
                return Unit.INSTANCE;
            case 25:
                long longValue = ((Number) p1).longValue();
                return ((Repo_msg_) obj).get_Message(longValue);
            case 26:
                Message2 message2 = (Message2) p1;
                Preconditions.checkNotNullParameter(message2, "p0");
                return ((Quick_format_message) obj).format(message2);
            case 27: {
                long longValue2 = ((Number) p1).longValue();
                // Scrolls the message list to the last message whose id matches; nothing happens
                // if the adapter has no data pair or its second value is null.
                Act__compose act = (Act__compose) ((BaseActivity3) obj);
                Pair pair = act.getMessageAdapter().data;
                if (pair != null) {
                    RealmResults messages = (RealmResults) pair.second;
                    if (messages != null) {
                        // Find the last message with the given id
                        ListIterator iterator = messages.listIterator(messages.size());
                        int index;
                        while (true) {
                            // The scan runs from the end backwards, so when ids repeat the last
                            // occurrence wins.
                            if (!iterator.hasPrevious()) {
                                index = -1;
                                break;
                            }
                            if (((Message2) iterator.previous()).getId() == longValue2) {
                                // After previous(), nextIndex() is the index of the element just
                                // returned: in a list of 5 where index 3 matches, the walk returns
                                // elements 4 and then 3, and this yields 3.
                                index = iterator.nextIndex();
                                break;
                            }
                        }
                        Number iterator3 = index;
                        // -1 means no match; it becomes null, so no scroll is made.
                        if (index == -1) {
                            iterator3 = null;
                        }
                        if (iterator3 != null) {
                            act.getRvMsgList().scrollTo(iterator3.intValue());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 28:
                return ((Repo_msg_) obj).get_Message(((Number) p1).longValue());
            // Every variant not listed above reads a part by id.
            default:
                return ((Repo_msg_) obj).get_Part(((Number) p1).longValue());
        }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
