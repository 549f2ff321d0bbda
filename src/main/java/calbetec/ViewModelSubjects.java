/*
 * Holds screen state as a stream, and the constructor used decides which screen. The first
 * constructor starts from the blocked conversations with nothing selected. It then follows the
 * selection of a bound BlockedMessagesFragment and reloads, unblocks or deletes the selected
 * threads. The second constructor starts from a BlockingState and feeds changes of two SMS
 * preferences into the state through SubjectForwarder. State changes travel as reducer functions
 * pushed onto source by newState.
 */
package calbetec;

import android.content.Context;

import com.raldavex.messenger.general.Nav_Msg;
import com.raldavex.messenger.reposms.ConversationRepositoryImpl;
import com.raldavex.messenger.util.Pref_msg;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class ViewModelSubjects
  extends ObservableStateHolder
{
  /**
   * This holds a ListAdapter with the first constructor and an SmsBlockingDelegate with the
   * second, so deleteSelected's cast only works after the first.
   */
  public final Object dependency;
  /**
   * This holds a Nav_Msg with the first constructor and a Pref_msg with the second.
   */
  public final Object settings;
  // The reducers pushed into the state (the same subject as source)
  public final Object events = source;
  
  public ViewModelSubjects(ConversationRepositoryImpl paramConversationRepositoryImpl, SmsBlockingDelegate paramSmsBlockingDelegate, ListAdapter paramListAdapter, Nav_Msg paramNav_Msg)
  {
    // The initial state holds the blocked conversations loaded now, with a selected count of 0.
    super(new QuickStateMessage(paramConversationRepositoryImpl.loadAsyncBlockedConversation(), 0));
    Preconditions.checkNotNullParameter(paramNav_Msg, "navigator");
    dependency = paramListAdapter;
    settings = paramNav_Msg;
    // These two fields stay null with the second constructor. blockSelected checks for that, but
    // restoreSelected does not.
    conversationRepo = paramConversationRepositoryImpl;
    blockingClient = paramSmsBlockingDelegate;
  }
  
  // Blocked-messages screen only: the conversations and the block client of the selection
  public ConversationRepositoryImpl conversationRepo;
  public SmsBlockingDelegate blockingClient;
  // The blocked-messages screen's latest state (a QuickStateMessage)
  @SuppressWarnings("unchecked")
  public io.reactivex.subjects.BehaviorSubject<QuickStateMessage> getBehaviorSubject() {
    // The cast assumes target was created for QuickStateMessage states, as it is in the first
    // constructor.
    return (io.reactivex.subjects.BehaviorSubject<QuickStateMessage>) target;
  }

  // The thread ids selected on the blocked-messages screen
  public java.util.List selection = java.util.Collections.emptyList();

  /**
   * Draws the screen from the state; the blocked-messages screen's selection is followed too.
   */
  public void bindIntents(RenderableView view) {
    bind(view);
    if (view instanceof BlockedMessagesFragment) {
      BlockedMessagesAdapter adapter = ((BlockedMessagesFragment) view).blmsgadp;
      // Each list emitted by the adapter replaces selection and pushes a reducer carrying its
      // size. The subscription is added to resource so it ends when that composite is disposed.
      Disposable selectionChanges = ((Observable) adapter.modeListener).subscribe(list -> {
        selection = (java.util.List) list;
        int count = selection.size();
        // The reducer keeps the loaded data and only replaces the count, so three selected threads
        // give a state whose selected count is 3.
        newState(state -> new QuickStateMessage(((QuickStateMessage) state).data, count));
      });
      DisposableKt.plusAssign((CompositeDisposable) resource, selectionChanges);
    }
  }

  /**
   * A reducer is pushed rather than a state, so each change is applied to whatever state is
   * current.
   */
  public void newState(FunctionOneArg reducer) {
    ((io.reactivex.subjects.Subject) source).onNext(reducer);
  }

  // The menu exists now: the state is drawn again so the menu shows the selection
  public void onMenuReady() {
    // The identity reducer emits the same state again, which draws the screen once more.
    newState(state -> state);
  }

  // Loads the blocked conversations into the state
  public void blockSelected() {
    if (conversationRepo != null) {
      // The data is read when this method runs, and the reducer keeps the current selected count.
      Object data = conversationRepo.loadAsyncBlockedConversation();
      newState(state -> new QuickStateMessage((RealmResults) data, ((QuickStateMessage) state).selected));
    }
  }

  // Unblocks the selected conversations and their numbers
  public void restoreSelected() {
    // selection starts as an empty list, so this returns early until a selection has been emitted.
    long[] ids = ArchiveMarker.toArray(selection);
    if (ids.length == 0) {
      return;
    }
    java.util.List addresses = new java.util.ArrayList();
    for (Object item : conversationRepo.loadConversations(ids)) {
      for (Object recipient : ((Conversation) item).getRecipients()) {
        String address = ((Recipient) recipient).getAddress();
        // An address shared by several conversations is added only once, so each number is
        // unblocked a single time.
        if (!addresses.contains(address)) {
          addresses.add(address);
        }
      }
    }
    // The threads are marked unblocked before the numbers are sent. onErrorComplete turns a failed
    // unblock into completion, and the subscription is not kept.
    conversationRepo.loadmark_Unblocked(ids);
    blockingClient.unblockNumbers(addresses).onErrorComplete().subscribe();
  }

  // Deletes the selected conversations
  public void deleteSelected() {
    long[] ids = ArchiveMarker.toArray(selection);
    // deleteSelected also does nothing when no thread is selected.
    if (ids.length == 0) {
      return;
    }
    ((ListAdapter) dependency).send(ids, new ErrorHandler3(2));
  }

  public ViewModelSubjects(Context paramContext, SmsBlockingDelegate paramSmsBlockingDelegate, Pref_msg paramPref_msg)
  {
    super(new BlockingState("", false));
    Preconditions.checkNotNullParameter(paramContext, "context");
    Preconditions.checkNotNullParameter(paramPref_msg, "prefs");
    dependency = paramSmsBlockingDelegate;
    settings = paramPref_msg;
    // The blocking-manager preference is mapped through BoolPredicate and then through
    // Context.getString(int). The resulting text reaches the state through SubjectForwarder
    // variant 0.
    CompositeDisposable localCompositeDisposable = (CompositeDisposable)disposables;
    Observable blockingManagerChanges = ((BoolPref)paramPref_msg.getSms_blocking_Manager()).changes;
    BoolPredicate localBoolPredicate = new BoolPredicate(27);
    Observable mappedChanges = blockingManagerChanges.map(new ConsentInfoCallback(localBoolPredicate, 10));
    // This wraps Context.getString(int) as a function, so the next map turns each mapped value
    // into text.
    FunctionAdapter getStringAdapter = new FunctionAdapter(1, paramContext, Context.class, "getString", "getString(I)Ljava/lang/String;", 0, 4);
    Observable labels = mappedChanges.map(new ConsentInfoCallback(getStringAdapter, 11));
    SubjectForwarder labelForwarder = new SubjectForwarder(this, 0);
    Disposable labelSubscription = labels.subscribe(new ConsentInfoCallback(labelForwarder, 12));
    Preconditions.checkNotNullExpressionValue(labelSubscription, "subscribe(...)");
    // Both subscriptions are added to disposables, so they end when that composite is disposed.
    DisposableKt.plusAssign(localCompositeDisposable, labelSubscription);
    CompositeDisposable dropDisposables = (CompositeDisposable)disposables;
    // The drop preference is forwarded unmapped, through SubjectForwarder variant 1.
    Observable dropChanges = ((BoolPref)paramPref_msg.getSms_drop()).changes;
    SubjectForwarder dropForwarder = new SubjectForwarder(this, 1);
    Disposable dropSubscription = dropChanges.subscribe(new ConsentInfoCallback(dropForwarder, 13));
    Preconditions.checkNotNullExpressionValue(dropSubscription, "subscribe(...)");
    DisposableKt.plusAssign(dropDisposables, dropSubscription);
  }
}
