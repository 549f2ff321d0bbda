/*
 * A single Runnable that bundles many small callbacks, with kind choosing which behaviour run
 * performs on the target and payload objects. Kinds cover future result callbacks, opening an
 * overflow popup, activity recreation steps, applying a list diff, font and emoji metadata
 * delivery, work constraint and scheduling callbacks, an MMS download-failure toast, a bounded
 * dispatcher's worker loop, a sequential executor's worker, and billing timeouts. The payload is
 * mutable: kinds 15 and 18 store the task being run in it, and toString for kind 18 reads it to
 * report what is running. The constructors differ only in argument order, apart from the executor
 * and runner forms, which fix kind at 18 and 20.
 */
package calbetec;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.StrictMode;
import android.view.View;
import android.widget.Toast;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.internal.play_billing.zzbs;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzic;
import com.raldavex.messenger.R;
import com.raldavex.messenger.activitys.App_Main_Msg;
import com.raldavex.messenger.activitys.PurchaseActivity;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

public final class SequentialTask implements Runnable {

    /**
     * Selects the branch in run and toString. Values 0 to 24 are handled explicitly; any other
     * value takes the default branch, which treats payload as a billing client and target as a
     * purchases response listener.
     */
    public final int kind;
    /**
     * Not final because kinds 15 and 18 replace it with each task they run.
     */
    public Object payload;
    public final Object target;

    /**
     * Arguments are in the order kind, payload, target.
     */
    public SequentialTask(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Runs queued runnables one after another on the calling thread until the queue is empty. On
     * the first pass, if the executor already reads 4 (running), it returns without running
     * anything; otherwise it counts a new run and claims the executor. Tasks run outside the queue
     * lock so other threads can enqueue meanwhile. RuntimeExceptions are logged and the loop
     * continues, while Errors propagate.
     */
    public void drainQueue() {
        boolean hasSetRunning = false;
        boolean interruptedDuringTask = false;
        try {
            while (true) {
                SequentialExecutor executor = (SequentialExecutor) this.target;
                ArrayDeque queue = executor.queue;
                synchronized (queue) {
                    if (!hasSetRunning) {
                        // worker states: 1 = idle, 4 = running
                        if (executor.workerRunningState == 4) {
                            break;
                        }
                        // Incremented once each time a worker claims the executor.
                        executor.workerRunCount += 1L;
                        executor.workerRunningState = 4;
                        hasSetRunning = true;
                    }
                    // Polling and switching back to idle happen under one lock, so the state never
                    // reads running once the last task has been taken.
                    if ((this.payload = (Runnable) executor.queue.poll()) == null) {
                        executor.workerRunningState = 1;
                        break;
                    }
                }
                // Clearing the interrupt flag keeps one task's interrupt from reaching the next;
                // it is remembered and restored when draining ends or throws.
                interruptedDuringTask |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    SequentialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.payload, e);
                } finally {
                    // Cleared so toString reports the executor state rather than a finished task.
                    this.payload = null;
                }
            }
        } catch (Throwable e) {
            // The remembered interrupt is restored before rethrowing, so it is not lost on the
            // failure path.
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
            throw e;
        }
        if (interruptedDuringTask) {
            Thread.currentThread().interrupt();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // The future must already be done. An ExecutionException is unwrapped to its cause,
            // while other runtime exceptions or errors are passed as they are. onSuccess sits
            // outside the try, so an exception it throws is not reported as a failure.
            case 0: {
                FutureResultCallback callback = (FutureResultCallback) this.target;
                ObservableFuture future = (ObservableFuture) this.payload;
                Object value;
                try {
                    value = FutureUtils.getDone(future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    callback.onFailure(e);
                    return;
                }
                callback.onSuccess(value);
                return;
            }
            // Notifies the menu's mode callback, then shows the popup only while the menu view is
            // attached to a window (non-null token). A popup already showing is just recorded; one
            // without an anchor is neither shown nor recorded. postedOpenRunnable is cleared on
            // every path.
            case 1: {
                OverflowPopupHelper popup = (OverflowPopupHelper) this.payload;
                OverflowMenuPresenter presenter = (OverflowMenuPresenter) this.target;
                MenuModel menu = presenter.menu;
                if (menu != null) {
                    MenuModeCallback modeCallback = menu.callback;
                    if (modeCallback != null) {
                        modeCallback.onMenuModeChange(menu);
                    }
                }
                View menuView = (View) presenter.menuView;
                if (menuView != null && menuView.getWindowToken() != null) {
                    if (!popup.isShowing()) {
                        if (popup.anchorView != null) {
                            popup.showPopup(0, 0, false, false);
                            presenter.overflowPopup = popup;
                        }
                    } else {
                        presenter.overflowPopup = popup;
                    }
                }
                presenter.postedOpenRunnable = null;
                return;
            }
            // Stores target as the recreating token on the payload callbacks.
            case 2:
                ((RecreationLifecycleCallbacks) this.payload).recreatingToken = this.target;
                return;
            // Unregisters the target callbacks from the payload application.
            case 3:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((RecreationLifecycleCallbacks) this.target);
                return;
            // Stops the activity by reflection, preferring the method that also takes a reason
            // string. A RuntimeException whose class is exactly RuntimeException and whose message
            // starts with "Unable to stop" is rethrown; every other failure is swallowed.
            case 4: {
                Object token = this.target;
                Object activityThread = this.payload;
                try {
                    Method method = ActivityRecreation.stopActivityWithReason;
                    if (method != null) {
                        method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreation.stopActivity.invoke(activityThread, token, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e) {
                    // other failures are ignored
                }
                return;
            }
            // Applies the diff only if its generation is still the latest scheduled. For example,
            // if generation 3 finishes after generation 4 was scheduled, 3 != 4 and the stale
            // result is dropped. The list is replaced before updates are dispatched, so callbacks
            // see the new contents.
            case 5: {
                ListDiffTask task = (ListDiffTask) this.target;
                ListDiffer differ = task.differ;
                if (differ.maxScheduledGeneration == task.generation) {
                    List newList = task.newList;
                    DiffOutcome outcome = (DiffOutcome) this.payload;
                    differ.list = newList;
                    differ.readOnlyList = Collections.unmodifiableList(newList);
                    outcome.dispatchUpdatesTo(differ.updateCallback);
                    differ.notifyListChanged();
                }
                return;
            }
            // Delivers the typeface only when the holder still has a callback.
            case 6: {
                FontCallbackHolder holder = (FontCallbackHolder) this.payload;
                Typeface typeface = (Typeface) this.target;
                FontRetrievalCallback fontCallback = (FontRetrievalCallback) holder.callback;
                if (fontCallback != null) {
                    fontCallback.onFontRetrieved(typeface);
                }
                return;
            }
            case 7:
                // Each watcher first stores the tracker's current state, then its callback is
                // updated with that same value.
                for (ConstraintWatcher watcher : (ArrayList<ConstraintWatcher>) this.payload) {
                    Object value = watcher.currentValue = ((ConstraintStateTracker) this.target).currentState;
                    watcher.updateCallback(watcher.callback, value);
                }
                return;
            case 8:
                // Under the worker's lock, the OooOOo0 flag chooses between completing with a
                // WorkRetryResult and handing over the payload future.
                synchronized (((ConstraintTrackingWorker) this.target).OooOOOo) {
                    if (((ConstraintTrackingWorker) this.target).OooOOo0) {
                        ((ConstraintTrackingWorker) this.target).OooOOo.OooO0oo(new WorkRetryResult());
                    } else {
                        ((ConstraintTrackingWorker) this.target).OooOOo.OooOO0((ObservableFuture) this.payload);
                    }
                }
                return;
            // Logs, then schedules the payload spec through the target's scheduler as a
            // one-element array.
            case 9: {
                WorkLogger logger = WorkLogger.get();
                int tag = DelayedWorkScheduler.TAG;
                ScheduledWorkSpec[] workSpecs = {(ScheduledWorkSpec) this.payload};
                logger.debug();
                ((DelayedWorkScheduler) this.target).scheduler.schedule(workSpecs);
                return;
            }
            // Loads the PDU at the payload URI and reads header value 150 as the subject text,
            // falling back to the no-subject string. It shows a long toast naming an unknown
            // sender; load failures are logged instead.
            case 10:
                try {
                    if (false) {
                        throw (MmsLoadException) null;
                    }
                    Context context = (Context) ((DownloadFailureNotifier) this.target).context;
                    Uri uri = (Uri) this.payload;
                    EncodedText subject = ((PduHeaderSet) ((LoadedPdu) PduStore.getInstance(context).load(uri)).headers).getEncodedStringValue(150);
                    Toast.makeText(context,
                            context.getString(R.string.dl_failure_notification,
                            subject != null ? subject.getString() : context.getString(R.string.no_subject),
                            context.getString(R.string.unknown_sender)), 1).show();
                } catch (MmsLoadException e) {
                    ErrorLog.logError(e, e.getMessage());
                }
                return;
            // Reports a fixed error with code -1 to the payload listener for the target ad.
            case 11:
                ((AdListener) this.payload).onError((com.facebook.ads.Ad) this.target, new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network folder is inside of assets folder."));
                return;
            // Requires the main thread. It records the first draw, marks the watcher's state as
            // drawn, removes the payload draw listener and drops any pending actions.
            case 12: {
                StartupTracker tracker = StartupTracker.getInstance();
                tracker.getClass();
                ThreadChecks.ensureMainThread();
                tracker.firstDrawDone.set(true);
                ((DrawWatcher) this.target).state.drawn = true;
                View view = ((DrawWatcher) this.target).view;
                DrawWatcher drawListener = (DrawWatcher) this.payload;
                view.getViewTreeObserver().removeOnDrawListener(drawListener);
                ((DrawWatcher) this.target).state.pendingActions.clear();
                return;
            }
            // A result code of 2 briefly acquires the loader's lock, then still fails, because
            // every nonzero code throws; for example, code 2 ends in onMetadataLoadFailed. On
            // success it builds the typeface, memory-maps the font file, and installs a metadata
            // repo and text processor before reporting success. cleanUp runs on both paths.
            case 13: {
                FontMetadataLoader loader = (FontMetadataLoader) this.target;
                loader.callback = (MetadataLoadCallback) this.payload;
                try {
                    FontResult font = loader.retrieveFontInfo();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        Object lock;
                        lock = loader.lock;
                        // only waits for the lock, nothing is done while holding it
                        synchronized (lock) {}
                    }
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    FontHelper fontHelper = (FontHelper) loader.fontHelper;
                    Context context = (Context) loader.context;
                    fontHelper.getClass();
                    Typeface typeface = TypefaceBuilder.createFromFontInfo(context, new FontResult[]{font}, 0);
                    MappedByteBuffer buffer = FileMapping.mmap((Context) loader.context, font.uri);
                    if (buffer == null) {
                        throw new RuntimeException("Unable to open file.");
                    }
                    MetadataLoadCallback loadCallback = (MetadataLoadCallback) loader.callback;
                    EmojiMetadataRepo repo = EmojiMetadataRepo.create(typeface, buffer);
                    EmojiInternals internals = (EmojiInternals) loadCallback.internals;
                    internals.metadataRepo = repo;
                    internals.processor = new EmojiTextProcessor((EmojiMetadataRepo) internals.metadataRepo, new FontHelper());
                    ((EmojiController) internals.emojiController).onMetadataLoadSuccess();
                    loader.cleanUp();
                } catch (Throwable e) {
                    ((EmojiController) ((EmojiInternals) ((MetadataLoadCallback) loader.callback).internals).emojiController).onMetadataLoadFailed(e);
                    loader.cleanUp();
                }
                return;
            }
            // With preventNetworkOperations set, the thread policy makes any network access on
            // this thread fatal. Throwables from the payload are caught and not rethrown.
            case 14:
                WorkerThreadFactory factory = (WorkerThreadFactory) this.target;
                if (factory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.payload).run();
                    return;
                } catch (Throwable th) {
                    factory.uncaughtThrowableStrategy.getClass();
                    return;
                }
            // Runs tasks in a loop, sending each task's exception to the handler, and fetches the
            // next task until the dispatcher returns null. From the 16th task on, it checks after
            // each one whether dispatch is needed; if so, it re-dispatches itself and returns so
            // other work gets a turn. Anything escaping the loop decrements RUNNING_WORKERS under
            // the allocation lock before rethrowing, so the count does not include a dead worker.
            case 15: {
                int fairnessCounter = 0;
                try {
                    while (true) {
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Throwable th2) {
                            CoroutineErrors.handleException(th2, EmptyContext.INSTANCE);
                        }
                        Runnable nextTask = ((BoundedDispatcher) this.target).obtainTaskOrDeallocateWorker();
                        if (nextTask == null) {
                            return;
                        }
                        this.payload = nextTask;
                        if (++fairnessCounter >= 16) {
                            BoundedDispatcher limited = (BoundedDispatcher) this.target;
                            if (DispatchSupport.isDispatchNeeded(limited.dispatcher, limited)) {
                                BoundedDispatcher limitedAgain = (BoundedDispatcher) this.target;
                                DispatchSupport.dispatch(limitedAgain.dispatcher, limitedAgain, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable e) {
                    BoundedDispatcher limited = (BoundedDispatcher) this.target;
                    synchronized (limited.workerAllocationLock) {
                        BoundedDispatcher.RUNNING_WORKERS.decrementAndGet(limited);
                    }
                    throw e;
                }
            }
            // Passes target to the payload consumer.
            case 16:
                ((ValueConsumer) this.payload).accept(this.target);
                return;
            // Delivers the payload event to the target sink.
            case 17:
                ((EventSink) this.target).deliver((SinkEvent) this.payload);
                return;
            // Only Errors reach this catch, because drainQueue logs RuntimeExceptions itself;
            // resetting to idle stops the executor staying marked as running after the worker
            // dies.
            case 18:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SequentialExecutor) this.target).queue) {
                        ((SequentialExecutor) this.target).workerRunningState = 1;
                    }
                    throw e;
                }
            // The signal is marked done even when the target throws.
            case 19:
                CompletionSignal signal = (CompletionSignal) this.payload;
                try {
                    ((Runnable) this.target).run();
                    return;
                } finally {
                    signal.markDone();
                }
            // A null result is logged as an error and leaves runner.result unchanged, while a
            // non-null one is stored. Cancellation is logged at info level, and interrupt or
            // execution failures are logged with their cause. onWorkFinished runs on every path.
            case 20: {
                WorkRunner runner = (WorkRunner) this.target;
                try {
                    Exception failure;
                    try {
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        WorkResult workResult = (WorkResult) ((ResultFuture) this.payload).get();
                        if (workResult == null) {
                            WorkLogger logger = WorkLogger.get();
                            int tag = WorkRunner.TAG;
                            String workerClassName = runner.workSpec.workerClassName;
                            logger.error();
                            return;
                        }
                        WorkLogger logger = WorkLogger.get();
                        int tag = WorkRunner.TAG;
                        String.format("%s returned a %s result.", runner.workSpec.workerClassName, workResult);
                        logger.debug();
                        runner.result = workResult;
                        return;
                    } catch (CancellationException e) {
                        WorkLogger logger = WorkLogger.get();
                        int tag = WorkRunner.TAG;
                        logger.info(e);
                        return;
                    } catch (InterruptedException e) {
                        failure = e;
                    } catch (ExecutionException e) {
                        failure = e;
                    }
                    WorkLogger logger = WorkLogger.get();
                    int tag = WorkRunner.TAG;
                    logger.errorWithCause(failure);
                } finally {
                    runner.onWorkFinished();
                }
                return;
            }
            // Records a timeout with code 3 on the client, then passes the same SERVICE_TIMEOUT
            // result to the callback.
            case 21:
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.payload;
                ResultCallback resultCallback = (ResultCallback) this.target;
                zzic timeoutReason = zzic.EXECUTE_ASYNC_TIMEOUT;
                BillingResult billingResult = BillingResults.SERVICE_TIMEOUT;
                billingClientImpl.OooOoO(3, timeoutReason, billingResult);
                resultCallback.onBillingResult(billingResult);
                return;
            // Forwards the result with a null purchase list if a listener is set; otherwise it
            // only logs.
            case 22: {
                BillingClientImpl client = (BillingClientImpl) this.payload;
                BillingResult updateResult = (BillingResult) this.target;
                if ((PurchasesUpdatedListener) client.OooO0o.OooO0OO != null) {
                    ((PurchasesUpdatedListener) client.OooO0o.OooO0OO).onPurchasesUpdated(updateResult, null);
                } else {
                    zzc.zzo("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            // Does nothing if the future has finished or was cancelled. Otherwise it cancels with
            // interruption, logs, and runs the optional target runnable.
            case 23:
                Future future = (Future) this.payload;
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                Runnable runnable = (Runnable) this.target;
                future.cancel(true);
                zzc.zzo("BillingClient", "Async task is taking too long, cancel it!");
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            // Records a timeout with code 7 on the billing client. It continues only if the result
            // code is 0 and the product list is non-empty. It then stores the first product and,
            // when an offer exists, posts its formatted price to the UI thread as ActivityRunnable
            // kind 25.
            case 24:
                BillingClientImpl billingClient = (BillingClientImpl) this.payload;
                ActivityHolder holder = (ActivityHolder) this.target;
                zzic purchaseTimeoutReason = zzic.EXECUTE_ASYNC_TIMEOUT;
                BillingResult purchaseResult = BillingResults.SERVICE_TIMEOUT;
                billingClient.OooOoO(7, purchaseTimeoutReason, purchaseResult);
                List products = zzbs.zzk();
                zzbs.zzk();
                PurchaseActivity purchaseActivity = holder.purchaseActivity;
                int defaultValue = PurchaseActivity.defaultValue;
                if (purchaseResult.OooO00o != 0 || products.isEmpty()) {
                    return;
                }
                purchaseActivity.productDetails = (SkuDetails) products.get(0);
                AnalyticsLogger.logEvent(App_Main_Msg.firebaseAnalytics, "PurchaseAct_Response");
                ProductOffer offer = purchaseActivity.productDetails.OooO00o();
                if (offer != null) {
                    String price = offer.formattedPrice;
                    purchaseActivity.runOnUiThread(new ActivityRunnable(25, purchaseActivity, price));
                    return;
                }
                return;
            // Records a timeout with code 9, then reports the timeout result to the listener.
            default:
                BillingClientImpl queryClient = (BillingClientImpl) this.payload;
                PurchasesResponseListener purchasesResponseListener = (PurchasesResponseListener) this.target;
                zzic queryTimeoutReason = zzic.EXECUTE_ASYNC_TIMEOUT;
                BillingResult queryResult = BillingResults.SERVICE_TIMEOUT;
                queryClient.OooOoO(9, queryTimeoutReason, queryResult);
                purchasesResponseListener.onQueryPurchasesResponse(queryResult, zzbs.zzk());
                return;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        String result;
        String stateName;
        switch (this.kind) {
            case 0:
                ToStringBuilder builder = new ToStringBuilder(SequentialTask.class.getSimpleName(), 14);
                FutureResultCallback callback = (FutureResultCallback) this.target;
                // appends the callback as an unnamed value
                ValueHolder valueHolder = new ValueHolder(12);
                ((ValueHolder) builder.holderTail).next = valueHolder;
                builder.holderTail = valueHolder;
                valueHolder.value = callback;
                return builder.toString();
            default:
                return super.toString();
            case 18:
                Runnable runnable = (Runnable) this.payload;
                if (runnable != null) {
                    result = "SequentialExecutorWorker{running=" + runnable + "}";
                } else {
                    StringBuilder stateBuilder = new StringBuilder("SequentialExecutorWorker{state=");
                    // States map as 1 IDLE, 2 QUEUING, 3 QUEUED and 4 RUNNING; any other value
                    // prints "null".
                    int state = ((SequentialExecutor) this.target).workerRunningState;
                    if (state == 1) {
                        stateName = "IDLE";
                    } else if (state == 2) {
                        stateName = "QUEUING";
                    } else if (state != 3) {
                        stateName = state != 4 ? "null" : "RUNNING";
                    } else {
                        stateName = "QUEUED";
                    }
                    stateBuilder.append(stateName);
                    stateBuilder.append("}");
                    result = stateBuilder.toString();
                }
                return result;
        }
    }

    /**
     * Sets the same fields, taking them in the order target, payload, kind.
     */
    public SequentialTask(Object target, Object payload, int kind, boolean targetFirst) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds an executor worker of kind 18; payload stays null until drainQueue polls a task.
     */
    public SequentialTask(SequentialExecutor sequentialExecutor) {
        this.kind = 18;
        this.target = sequentialExecutor;
    }

    /**
     * Builds a kind 20 task that reads the runner's result future.
     */
    public SequentialTask(WorkRunner runner, ResultFuture resultFuture, String description) {
        this.kind = 20;
        this.target = runner;
        this.payload = resultFuture;
    }
}
