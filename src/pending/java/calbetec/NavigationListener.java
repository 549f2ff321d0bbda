/*
 * Implements many single-method callback interfaces in one class, where the kind field and the
 * untyped obj field decide what each callback acts on. Each constructor fixes kind and sets obj,
 * either by building it (a main-thread Handler, a cache, a text watcher, a gesture detector, a
 * settings file, an atomic flag) or by storing a given target. Most methods cast obj to the one
 * type they need, so calling a method on an instance built for another target throws
 * ClassCastException. Only onApplyWindowInsets and apply branch on kind; the other methods ignore
 * it.
 */
package calbetec;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.internal.play_billing.zzbs;
import com.google.android.gms.internal.play_billing.zzic;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.raldavex.messenger.activitys.Act_splash_screen;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function6;
import io.reactivex.subjects.PublishSubject;
import io.realm.internal.OsCollectionChangeSet;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NavigationListener implements SnapshotFactory, BillingSetupListener, ThumbnailSource, Sizer, BiFunction, SuccessContinuation, SupertypeSource, InsetsListener, ResultCallback, CompletionCallback, Function6, ObserverCallback{
    /**
     * Static, so one CalendarStyleHelper is shared by all instances whatever their kind.
     */
    public static final CalendarStyleHelper sharedHelper = new CalendarStyleHelper();
    /**
     * Projection used by queryThumbnail; it requests only the DATA column.
     */
    public static final String[] projection1 = new String[]{
            MediaStore.Video.Media.DATA
    };
    /**
     * Fixed per instance; onApplyWindowInsets and apply choose their branch from it, and the int
     * constructor uses it to decide whether to build obj.
     */
    public final int kind;
    /**
     * Target of the callbacks; its runtime type must match what the called method casts it to.
     */
    public Object obj;

    public NavigationListener(int i) {
        this.kind = i;
        // Only kinds 17 and 24 build a target here; any other value leaves obj null.
        switch (i) {
            case 17:
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // API 28 and later offer an async Handler factory. Earlier releases reach the
                // hidden Handler(Looper, Callback, boolean) constructor by reflection, passing
                // true so the handler is asynchronous.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.createAsync(mainLooper);
                } else {
                    try {
                        Class[] parameterTypes = {Looper.class, Handler.Callback.class, Boolean.TYPE};
                        handler = (Handler) Handler.class.getDeclaredConstructor(parameterTypes)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException exception) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", exception);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException exception) {
                        Throwable cause = exception.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                obj = handler;
                break;
            case 24:
                // Kind 24 starts with an empty BoundedCache built with 10.
                obj = new BoundedCache(10);
                break;
        }

    }

    public NavigationListener(EditText editText) {
        kind = 19;
        obj = new EditTextWatcher(editText);
    }

    public NavigationListener(Context context, GestureDetector.OnGestureListener onGestureListener) {
        this.kind = 23;
        GestureDetector detector;
        detector = new GestureDetector(context, onGestureListener, null);
        this.obj = detector;
    }

    public NavigationListener(ResultResolver resolver) {
        this.kind = 10;
        // Target is the Crashlytics settings JSON file inside resolver.baseDir; the file is only
        // named here, not created or read.
        this.obj = new File((File) resolver.baseDir, "com.crashlytics.settings.json");
    }

    public NavigationListener(boolean z) {
        this.kind = 7;
        // Kind 7 keeps its flag in an AtomicBoolean so reads and updates stay consistent across
        // threads.
        AtomicBoolean atomicBoolean = new AtomicBoolean(z);
        this.obj = atomicBoolean;
    }

    public NavigationListener(Object obj, int kind) {
        this.kind = kind;
        this.obj = obj;
    }

    /**
     * Kind 11 registers this instance as the output's wrapper, and writeField later hands that
     * wrapper to the schema, so nested messages are written through this same object. output is
     * checked before it is stored or modified.
     */
    public NavigationListener(CodedOutput output) {
        this.kind = 11;
        InternalChecks.checkNotNull(output, "output");
        this.obj = output;
        //noinspection ThisEscapedInObjectConstruction
        output.wrapper = this;
    }

    /**
     * Kind 8 copies the left, top and right insets into the InsetsHolder and applies them; the
     * bottom inset is not copied. Any other kind treats obj as a SheetDialog. Both branches return
     * the insets unchanged, so they are not consumed here.
     */
    @Override  
    public WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 g) {
        int i = this.kind;
        {
            switch (i) {
                case 8:
                    InsetsHolder holder = (InsetsHolder) this.obj;
                    holder.insetLeft = g.getInsetLeft();
                    holder.insetTop = g.getInsetTop();
                    holder.insetRight = g.getInsetRight();
                    holder.applyInsets();
                    return g;
                default: {
                    SheetDialog dialog = (SheetDialog) this.obj;
                    EdgeCallback previousCallback = dialog.edgeToEdgeCallback;
                    // The callback built for the previous insets is unregistered first, otherwise
                    // the behavior would keep running a callback that holds stale insets.
                    if (previousCallback != null) {
                        BottomSheetBehavior behavior = dialog.behavior;
                        behavior.callbacks.remove(previousCallback);
                    }
                    dialog.edgeToEdgeCallback = new EdgeCallback(dialog.bottomSheet, g);
                    EdgeCallback callback = dialog.edgeToEdgeCallback;
                    callback.setWindow(dialog.getWindow());
                    BottomSheetBehavior behavior = dialog.behavior;
                    ArrayList list = behavior.callbacks;
                    // Keeps the same callback from being registered twice.
                    if (!list.contains(callback)) {
                        list.add(callback);
                    }

                    return g;
                }
            }
        }
    }

    /**
     * Builds a new Snapshot on each call from the four data sources, two settings and dispatcher
     * held in the SnapshotParts target.
     */
    @Override  
    public Object createSnapshot() {
        SnapshotParts fu = ((SnapshotParts) this.obj);
        return new Snapshot((DataSource) fu.firstSource, (DataSource) fu.secondSource, (DataSource) fu.thirdSource, (DataSource) fu.fourthSource, (Settings) fu.firstSettings, (Settings) fu.secondSettings, (Dispatcher) fu.dispatcher);
    }

    public void refreshTimestamp() {
        StreamingSource source = ((StreamingSource) this.obj);
        // stays unset until the clock has been synchronized
        long offsetMs = -9223372036854775807L;
        {
            // The initialized flag and the offset are read inside one synchronized block, so the
            // check and the read see the same state.
            synchronized (ClockSync.lock) {
                if (ClockSync.initialized) {
                    offsetMs = ClockSync.offsetMs;
                }
            }
        }
        // The offset is stored before processManifest(true) runs, so manifest processing sees the
        // fresh value, or the unset value when no synchronization has happened.
        source.elapsedRealtimeOffsetMs = offsetMs;
        source.processManifest(true);
    }

    /**
     * Only response code 0 starts the purchase history query; any other code is ignored.
     */
    @Override  
    public void onBillingResponse(BillingOutcome result) {
        if (result.responseCode == 0) {
            Act_splash_screen act_splash_screen = (Act_splash_screen) this.obj;
            BillingConnection billingClient = act_splash_screen.billingClient;
            // The query asks for the "inapp" purchase history with a 30000 ms timeout. The timeout
            // runnable receives the same callback, which wraps this instance.
            PurchaseHistoryListener callback = new CallbackAdapter(this, 6);
            // null means the request could not be scheduled
            if (BillingConnection.executeAsync(new BillingTask(billingClient, callback, "inapp"), 30000L,
                    new BillingTimeoutRunnable(25, billingClient, callback), billingClient.getHandler(),
                    billingClient.getExecutor()) == null) {
                // When scheduling fails, the failure is logged and the callback still gets one
                // response carrying the client's current state result.
                BillingOutcome failure = billingClient.currentStateResult();
                billingClient.logFailure(9, zzic.MISSING_RESULT_FROM_EXECUTE_ASYNC, failure);
                callback.onResponse(failure, zzbs.zzk());
            }
        }
    }

    /**
     * Writes the message as a protobuf group. It writes a start-group tag (wire type 3) with field
     * number i, then the message body through the schema, then an end-group tag (wire type 4) with
     * the same number. Passing output.wrapper, which the kind 11 constructor set to this instance,
     * lets the schema write nested fields through the same writer.
     */
    public void writeField(int i, Object x, MessageSchema yi) throws IOException {
        CodedOutput output = ((CodedOutput) this.obj);
        ProtoMessage message = (ProtoMessage) x;
        {
            {
                output.writeTag(i, 3);
                {
                    {
                        {
                            yi.writeTo(message, output.wrapper);
                            {
                                int i2 = 4;
                                {
                                    output.writeTag(i, i2);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override  
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.obj).originalPaddingStart;
    }

    @Override  
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.obj).originalPaddingEnd;
    }

    @Override  
    public int getWidth() {
        ExtendedFloatingActionButton extendedFab;
        // Width the button would have with its original padding: the current padding is subtracted
        // from the measured width and the original padding is added back. For example, measured
        // 200 with current padding 16 and 16 and original padding 20 and 24 gives 200 - 32 + 44 =
        // 212.
        return ((extendedFab = (ExtendedFloatingActionButton) this.obj).getMeasuredWidth() - extendedFab.getPaddingStart() - extendedFab.getPaddingEnd()) + extendedFab.originalPaddingStart + extendedFab.originalPaddingEnd;
    }

    @Override  
    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.obj).getMeasuredHeight();
    }

    @Override  
    public ViewGroup.LayoutParams getLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, for both width and height.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    /**
     * Hands an activity result to the fragment behind the most recent pending launch. The last
     * entry of mLaunchedFragments is removed, then the fragment is looked up by its who key. A
     * result with no pending launch, or whose fragment is no longer in the store, is logged and
     * dropped.
     */
    @Override  
    public void deliverActivityResult(Object obj) {
        LaunchResult result = ((LaunchResult) obj);
        {
            PendingFragmentLaunch pollLast = (PendingFragmentLaunch) ((androidx.fragment.app.FragmentManager) this.obj).mLaunchedFragments.pollLast();
            if (pollLast == null) {
                Log.w("FragmentManager", "No Activities were started for result for " + this);
                return;
            }
            String str;
            int i;
            {
                str = pollLast.who;
                {
                    i = pollLast.requestCode;
                    {
                        androidx.fragment.app.Fragment fragment = ((androidx.fragment.app.FragmentManager) this.obj).mFragmentStore.findFragmentByWho(str);
                        if (fragment != null) {
                            fragment.onActivityResult(i, result.resultCode, result.data);
                            return;
                        }
                        Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + str);
                    }
                }
            }
        }
    }

    /**
     * Maps each direct supertype to a MappedClass, using the declaration's original classifier
     * only when it is a ClassModel. Supertypes with no declaration, with another classifier kind
     * or with no mapping are skipped. The remaining supertypes keep their order, and no supertypes
     * give an empty list.
     */
    @Override  
    public Iterable getSupertypes(Object obj) {
        ClassMapper mapper = (ClassMapper) this.obj;
        Iterable supertypes = ((ClassModel) obj).getTypeConstructor().getSupertypes();
        Preconditions.checkNotNullValue(supertypes, "it.typeConstructor.supertypes");
        ArrayList list = new ArrayList<>();
        for (TypeModel type : (Iterable<TypeModel>) supertypes) {
            Classifier declaration = type.getConstructor().getDeclaration();
            MappedClass mapped = null;
            Classifier original;
            if (declaration != null) {
                original = declaration.getOriginal();
            } else {
                original = null;
            }
            ClassModel classModel;
            if (original instanceof ClassModel) {
                classModel = (ClassModel) original;
            } else {
                classModel = null;
            }
            if (classModel != null) {
                mapped = mapper.map(classModel);
            }
            if (mapped != null) {
                list.add(mapped);
            }
        }
        return list;
    }

    /**
     * Delivers a Realm change notification to the listener in the pair. A ChangeListener also gets
     * the change set wrapped in a ChangeSetWrapper, a SimpleChangeListener gets only the changed
     * object, and any other listener type throws RuntimeException. tr must be a PairHolder or the
     * cast fails.
     */
    @Override  
    public void notifyListener(ObserverPair tr, Object obj) {
        {
            OsCollectionChangeSet p = ((OsCollectionChangeSet) this.obj);
            {
                ObserverPair pair = (PairHolder) tr;
                Object listener = pair.listener;
                {
                    if (listener instanceof ChangeListener) {
                        ((ChangeListener) listener).onChange(obj, new ChangeSetWrapper(p));
                        return;
                    }
                    if (!(listener instanceof SimpleChangeListener)) {
                        throw new RuntimeException("Unsupported listener type: " + listener);
                    }
                    ((SimpleChangeListener) listener).onChange(obj);
                }
            }
        }
    }

    /**
     * Runs once app settings arrive. Null settings mean cached reports cannot be sent, so only a
     * warning is logged. Otherwise the controller is prepared, reports are sent on its executor
     * and reportsSent is completed; trySetResult leaves an already completed task as it is. Both
     * paths return a finished task with a null result.
     */
    @Override  
    public Task then(Object obj) {
        Object objInner = ((AppSettings) obj); // throws ClassCastException
        ClassCache cache = (ClassCache) this.obj;
        if (objInner == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }

        CrashReportController controller = (CrashReportController) cache.target;
        CrashReportController.prepare(controller);
        controller.reportSender.send(null, (TaskExecutor) controller.executorHolder.executor);
        controller.reportsSent.trySetResult(null);
        return Tasks.forResult(null);
    }

    @Override  
    public Object apply(Object obj, Object obj2) {
        // Kind 12 combines a conversation with its MMS parts into view items; any other kind
        // handles SIM selection through performMmsOnMmsClick.
        int i = this.kind;
        {
            {
                switch (i) {
                    case 12:
                        PartResults mediaParts = (PartResults) obj2;
                        Conversation conversation = (Conversation) obj;
                        final ArrayList viewList = new ArrayList();
                        // Items are built only when the conversation is valid and the parts are
                        // loaded and backed by valid results. Otherwise nothing is emitted, but
                        // UnitValue is still returned.
                        if (conversation.isValid() && RealmObjectHelper.isValid(conversation) && mediaParts.isLoaded()
                                && mediaParts.backingResults.isValid()) {
                            RecipientList recipients = conversation.getRecipients();
                            ArrayList recipientItems = new ArrayList(IterableUtils.sizeOrDefault(recipients, 10));
                            for (Recipient recipient : (Iterable<Recipient>) recipients) {
                                recipientItems.add(new RecipientItem(recipient));
                            }
                            ListUtils.addAllTo(recipientItems, viewList);
                            // Item order is recipients, then one settings item, then media. For
                            // example, two recipients and three parts give six items: R, R, S, M,
                            // M, M.
                            viewList.add(new SettingsItem(conversation.getName(), conversation.getRecipients(),
                                    conversation.getArchived(), conversation.getBlocked()));
                            ArrayList mediaItems = new ArrayList(IterableUtils.sizeOrDefault(mediaParts, 10));
                            ResultsIterator iterator = new PartResultsIterator(mediaParts);
                            while (iterator.hasNext()) {
                                MmsPart part = (MmsPart) iterator.next();
                                mediaItems.add(new MediaItem(part));
                            }
                            ListUtils.addAllTo(mediaItems, viewList);
                            // The finished list is emitted on the view model's reducerSubject,
                            // wrapped in a StateReducer of kind 3.
                            ObservableStateHolder o2 = (ConversationViewModel) this.obj;
                            StateReducer reducer = new StateReducer(viewList, 3);
                            ((PublishSubject) o2.reducerSubject).OooO0O0(reducer);
                        }
                        return UnitValue.INSTANCE;
                    default:
                        return performMmsOnMmsClick((Integer) obj, (List) obj2);
                }
            }
        }
    }

    /**
     * Acts only when the stored SIM choice is -1; a null or any other stored id returns without
     * changing state. With more than one subscription it picks the one whose id equals
     * preferredSubscriptionId and falls back to the first; with zero or one subscription it passes
     * null. For ids [3, 5], preferred 5 picks 5, while preferred 7 or null picks 3.
     */
    private UnitValue performMmsOnMmsClick(Integer preferredSubscriptionId, List subscriptions) {
        ComposeStateModel model = (ComposeStateModel) this.obj;
        PreferenceValue selectedSimPreference = (PreferenceValue) model.preferences.getSelectedSimSubscriptionId();
        Integer selectedSimSubscriptionId = (Integer) selectedSimPreference.get();
        if (selectedSimSubscriptionId == null || selectedSimSubscriptionId != -1) {
            return UnitValue.INSTANCE;
        }

        SimInfo selectedInfo = null;
        if (subscriptions.size() > 1) {
            Object subscriptionInfo = null;
            Iterator iterator = subscriptions.iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                SimInfo subscriptionInfoWrapper = (SimInfo) candidate;
                int subscriptionId = subscriptionInfoWrapper.subscriptionInfo.getSubscriptionId();
                if (preferredSubscriptionId != null && subscriptionId == preferredSubscriptionId) {
                    subscriptionInfo = candidate;
                    break;
                }
            }
            selectedInfo = (SimInfo) subscriptionInfo;
            if (selectedInfo == null) {
                selectedInfo = (SimInfo) subscriptions.get(0);
            }
        }

        SimSelection newResourceState = new SimSelection(selectedInfo, 0);
        model.newState(newResourceState);
        return UnitValue.INSTANCE;
    }

    /**
     * Looks up kind 1 thumbnails of the video whose id is the last path segment of uri, returning
     * only the DATA column. ContentResolver.query can return null, and a returned cursor must be
     * closed by the caller.
     */
    @Override  
    public Cursor queryThumbnail(Uri uri) {
        return ((ContentResolver) obj).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection1,
                "kind = 1 AND video_id = ?", new String[]{uri.getLastPathSegment()}, null
        );
    }

    @Override  
    public void onActivityResult() {}
}
