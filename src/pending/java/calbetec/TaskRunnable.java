/*
 * Runs one of many small actions on a target object, with the integer taskId fixed at construction
 * choosing the action, so a single Runnable type can be posted to handlers, executors or
 * Choreographer. run casts target to the type its id needs, so a mismatched pair fails with
 * ClassCastException only when the task executes. Most ids forward to one method on the target. Id
 * 2 advances every scheduled spring animation by one frame and reposts itself while any remain. Id
 * 3 decrements a shared countdown under its lock, and id 22 loads an emoji font and reports the
 * outcome to a callback.
 */
package calbetec;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.syledor.callerid.CallerIdSDKApplication;
import com.syledor.callerid.extensions.LogXKt;
import com.raldavex.messenger.activitys.Act_Language;
import com.raldavex.messenger.activitys.Act_splash_screen;
import com.raldavex.messenger.general.exts.Ext_viewKt;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.quickad.FirebaseGetData;
import com.raldavex.messenger.quickad.Temp_glob;
import com.uber.autodispose.android.internal.MainThreadDisposable;

import io.reactivex.CompletableObserver;
import io.reactivex.FlowableSubscriber;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;

import java.io.ByteArrayInputStream;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run. Every id outside 0 to 28 falls to the default branch, which
     * disposes a MainThreadDisposable.
     */
    public final int taskId;
    public final Object target;

    public TaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Fetches the font, builds a Typeface, maps the font file and reads its metadata, then hands
     * the result to the loader's callback. If the callback is already null, the method returns
     * before doing any work. Success and failure both end in cleanUp, and the callback is read
     * again under the lock each time, so a callback cleared in the meantime is not called.
     */
    private final void loadEmojiFont() {
        EmojiFontLoader loader = (EmojiFontLoader) this.target;
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontInfo font = loader.fetchFont();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            // A non-zero code aborts the load. The exception is caught below, so the callback sees
            // it through onFailed; for example, code 1 reports "fetchFonts result is not OK. (1)".
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            PopupDialogHolder metadata;
            try {
                int level = TraceHelper.level;
                // The inner MetadataRepo trace section ends in its own finally before the outer
                // buildTypeface section ends, so begin and end calls stay balanced even when a
                // step throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                TypefaceBuilder typefaceBuilder = loader.typefaceBuilder;
                Context context = loader.context;
                typefaceBuilder.getClass();
                Typeface typeface = TypefaceFactory.create(context, new FontInfo[]{font}, 0);
                MappedByteBuffer buffer = FontFiles.mapFile(loader.context, font.uri);
                // Both the Typeface and the mapped buffer are required, and either one being null
                // fails the whole load.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new PopupDialogHolder(typeface, Preconditions.readMetadata(buffer));
                } finally {
                    int innerLevel = TraceHelper.level;
                    Trace.endSection();
                }
            } finally {
                int outerLevel = TraceHelper.level;
                Trace.endSection();
            }
            synchronized (loader.lock) {
                LoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            loader.cleanUp();
            return;
        } catch (Throwable th) {
            synchronized (loader.lock) {
                LoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(th);
                }
            }
            loader.cleanUp();
            return;
        }
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                ((Act_Language) ((LanguageHolder) this.target).activity).finish();
                return;
            // If an update check applies, an update_now value of "yes" shows the update dialog and
            // does not navigate; otherwise the splash moves on. Without the check, the splash
            // moves on only if it is not already finishing.
            case 1:
                {
                    Act_splash_screen act_splash_screen = (Act_splash_screen) this.target;
                    if (Act_splash_screen.shouldCheckUpdate(act_splash_screen)) {
                        if (Temp_glob.update_now.equals("yes")) {
                            FirebaseGetData.AppUpdate_Dialog();
                        } else {
                            act_splash_screen.navigateNext();
                        }
                    } else if (!act_splash_screen.isFinishing()) {
                        act_splash_screen.navigateNext();
                    }
                    return;
                }
            case 2:
                {
                    // frameTime is read once and shared by every animator, so they all advance on
                    // the same clock. Animators that finish are set to null rather than removed,
                    // which keeps indexes stable during the loop; the nulls are swept out after
                    // it.
                    AnimationScheduler scheduler = (AnimationScheduler) ((AnimationScheduler) this.target).owner.value;
                    long frameTime = SystemClock.uptimeMillis();
                    ArrayList animations = scheduler.animations;
                    long currentTime = SystemClock.uptimeMillis();
                    for (int i = 0; i < animations.size(); i++) {
                        SpringAnimator animator = (SpringAnimator) animations.get(i);
                        if (animator != null) {
                            KeyValueMap delayedStarts = scheduler.delayedStartTimes;
                            Long startTime = (Long) delayedStarts.get(animator);
                            // A delayed animator stays idle while its start time is at or after
                            // now. Once that time has passed, its delay entry is dropped and it
                            // runs from this frame.
                            if (startTime != null) {
                                if (startTime >= currentTime) {
                                    continue;
                                }
                                delayedStarts.remove(animator);
                            }
                            long lastFrameTime = animator.lastFrameTime;
                            // A zero lastFrameTime marks the first frame. The current value is
                            // applied without stepping the spring, so no time delta is computed
                            // from a zero base.
                            if (lastFrameTime == 0L) {
                                animator.lastFrameTime = frameTime;
                                animator.setPropertyValue(animator.value);
                            } else {
                                animator.lastFrameTime = frameTime;
                                float durationScale = SpringAnimator.getScheduler().durationScale;
                                // Elapsed time is divided by the duration scale, so at scale 0.5 a
                                // 16 ms gap counts as 32 ms. Scale 0 substitutes 2147483647 ms
                                // instead of dividing by zero.
                                long deltaTime = durationScale == 0.0F ? 2147483647L : (long) ((frameTime - lastFrameTime) / durationScale);
                                int finished;
                                // An end request snaps straight to the final position, after
                                // applying any pending position, and counts as finished this
                                // frame.
                                if (animator.endRequested) {
                                    float pendingPosition = animator.pendingPosition;
                                    // Float.MAX_VALUE marks that no pending final position is set.
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        animator.spring.finalPosition = pendingPosition;
                                        animator.pendingPosition = Float.MAX_VALUE;
                                    }
                                    animator.value = (float) animator.spring.finalPosition;
                                    animator.velocity = 0.0F;
                                    animator.endRequested = false;
                                    finished = 1;
                                } else {
                                    // With a pending target, the step is split in two. Half the
                                    // elapsed time runs toward the old final position, then the
                                    // new target is set and the second half runs from that
                                    // midpoint state. For a deltaTime of 33, each half is 16 ms
                                    // because integer division drops the remainder.
                                    if (animator.pendingPosition != Float.MAX_VALUE) {
                                        SpringModel spring = animator.spring;
                                        float value = animator.value;
                                        float velocity = animator.velocity;
                                        long halfDelta = deltaTime / 2L;
                                        MassState midState = spring.updateValues(value, velocity, halfDelta);
                                        SpringModel updatedSpring = animator.spring;
                                        updatedSpring.finalPosition = animator.pendingPosition;
                                        animator.pendingPosition = Float.MAX_VALUE;
                                        MassState endState = updatedSpring.updateValues(midState.value, midState.velocity, halfDelta);
                                        animator.value = endState.value;
                                        animator.velocity = endState.velocity;
                                    } else {
                                        MassState state = animator.spring.updateValues(animator.value, animator.velocity, deltaTime);
                                        animator.value = state.value;
                                        animator.velocity = state.velocity;
                                    }
                                    // The value is clamped into the min and max bounds before the
                                    // rest test, so an overshoot past a bound is judged at that
                                    // bound.
                                    float clampedValue = animator.value = Math.min(animator.value = Math.max(animator.value, animator.minValue),
                                            animator.maxValue);
                                    float currentVelocity = animator.velocity;
                                    SpringModel spring = animator.spring;
                                    spring.getClass();
                                    // The animator is at rest only when its speed is below
                                    // velocityThreshold and its distance to the final position is
                                    // below valueThreshold. It then snaps to the target with zero
                                    // velocity.
                                    if (!(Math.abs(currentVelocity) < spring.velocityThreshold) || !(Math.abs(clampedValue - (float) spring.finalPosition) < spring.valueThreshold)) {
                                        finished = 0;
                                    } else {
                                        animator.value = (float) animator.spring.finalPosition;
                                        animator.velocity = 0.0F;
                                        finished = 1;
                                    }
                                }
                                // The value is clamped again before it is applied, because the
                                // end-request and snap paths set it without clamping.
                                animator.setPropertyValue(animator.value = Math.max(animator.value = Math.min(animator.value, animator.maxValue),
                                        animator.minValue));
                                // Finishing nulls the animator's slot in the scheduler and flags
                                // the list dirty. It also resets lastFrameTime and startValueSet
                                // so a restart begins fresh, then notifies the end listeners.
                                if (finished != 0) {
                                    ArrayList endListeners = animator.endListeners;
                                    animator.running = false;
                                    AnimationScheduler animatorScheduler = SpringAnimator.getScheduler();
                                    animatorScheduler.delayedStartTimes.remove(animator);
                                    ArrayList scheduledAnimations = animatorScheduler.animations;
                                    int indexOf = scheduledAnimations.indexOf(animator);
                                    if (indexOf >= 0) {
                                        scheduledAnimations.set(indexOf, null);
                                        animatorScheduler.listDirty = true;
                                    }
                                    animator.lastFrameTime = 0L;
                                    animator.startValueSet = false;
                                    for (int j = 0; j < endListeners.size(); j++) {
                                        if (endListeners.get(j) != null) {
                                            AnimationEndListener endListener = (AnimationEndListener) endListeners.get(j);
                                            float endValue = animator.value;
                                            SeekController controller = endListener.controller;
                                            TransitionNotification notification = TransitionNotification.END;
                                            TransitionGroup transition = controller.transition;
                                            // With an end value below 1.0, the transition is moved
                                            // to its full duration, the reset action runs, pending
                                            // animators are cleared, and END goes to the held
                                            // cloned transition if there is one. At 1.0 or above,
                                            // END goes to the transition itself.
                                            if (endValue < 1.0F) {
                                                long totalDuration = transition.totalDuration;
                                                TransitionBase child = transition.getChild(0);
                                                TransitionBase clonedTransition = child.clonedTransition;
                                                child.clonedTransition = null;
                                                transition.setCurrentPlayTime(-1L, controller.currentPlayTime);
                                                transition.setCurrentPlayTime(totalDuration, -1L);
                                                controller.currentPlayTime = totalDuration;
                                                StateRestorer restorer = controller.onReset;
                                                if (restorer != null) {
                                                    restorer.run();
                                                }
                                                transition.pendingAnimators.clear();
                                                if (clonedTransition != null) {
                                                    clonedTransition.notifyListeners(clonedTransition, notification, true);
                                                }
                                            } else {
                                                transition.notifyListeners(transition, notification, false);
                                            }
                                        }
                                    }
                                    // Null listeners are removed from the end of the list
                                    // backwards, so each removal does not shift indexes that are
                                    // still to be visited.
                                    for (int j = endListeners.size() - 1; j >= 0; j--) {
                                        if (endListeners.get(j) == null) {
                                            endListeners.remove(j);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The sweep runs only after something finished. When the list empties on API
                    // 33 or later, the duration-scale listener is unregistered and its holder is
                    // cleared.
                    if (scheduler.listDirty) {
                        for (int i = animations.size() - 1; i >= 0; i--) {
                            if (animations.get(i) == null) {
                                animations.remove(i);
                            }
                        }
                        if (animations.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                            ClassCache classCache = scheduler.scaleListenerHolder;
                            ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) classCache.value);
                            classCache.value = null;
                        }
                        scheduler.listDirty = false;
                    }
                    // The frame callback is reposted only while animations remain, so the loop
                    // stops by itself once the last one ends.
                    if (animations.size() > 0) {
                        ClassCache classCache2 = scheduler.choreographerHolder;
                        TaskRunnable taskRunnable = scheduler.frameCallback;
                        ((Choreographer) classCache2.value).postFrameCallback(new FrameCallbackAdapter(taskRunnable));
                    }
                    return;
                }
            case 3:
                {
                    // Each run subtracts one under counter.lock unless the counter is cancelled.
                    // Reaching exactly 0 calls complete. Going below 0, for example a fourth run
                    // on a count of 3, records an IllegalStateException as the failure instead.
                    PendingCounter counter = (PendingCounter) this.target;
                    Object lock = counter.lock;
                    synchronized (lock) {
                        if (!counter.cancelled) {
                            long remaining = counter.remaining -= 1L;
                            if (remaining <= 0L) {
                                if (remaining < 0L) {
                                    IllegalStateException e = new IllegalStateException();
                                    synchronized (counter.lock) {
                                        counter.failure = e;
                                    }
                                } else {
                                    counter.complete();
                                }
                            }
                        }
                    }
                    return;
                }
            case 4:
                Ext_viewKt.showKeyboard((EditText) this.target);
                return;
            case 5:
                CallerIdSDKApplication.initApp((CallerIdSDKApplication) this.target);
                return;
            case 6:
                ((CarouselLayoutManager) this.target).o0000oO0();
                return;
            case 7:
                ((ExpandableView) this.target).refreshState(true);
                return;
            case 8:
                {
                    // The stored action runs at most once per setting. The field is cleared only
                    // after run returns, so an action that throws stays stored.
                    ActionHolder actionHolder = (ActionHolder) this.target;
                    Runnable runnable = actionHolder.pendingAction;
                    if (runnable != null) {
                        runnable.run();
                        actionHolder.pendingAction = null;
                    }
                    return;
                }
            case 9:
                ToolbarElevation.apply((ToolbarElevation) this.target);
                return;
            case 10:
                {
                    // preferences must be set before this task runs; a null value throws through
                    // throwUninitialized.
                    LinearLayout linearLayout = ((SettingsFragment) this.target).preferences;
                    if (linearLayout == null) {
                        Preconditions.throwUninitialized("preferences");
                        throw null;
                    }
                    Ext_viewKt.setAnimateLayoutChanges(linearLayout, true);
                    return;
                }
            case 11:
                {
                    // Dispatches event 1028 to the dispatcher's current target, then notifies its
                    // observer that the dispatch happened.
                    EventDispatcher dispatcher = (EventDispatcher) this.target;
                    dispatcher.dispatch(dispatcher.getTarget(), 1028, new IndexedCallback(25));
                    dispatcher.observer.onDispatched();
                    return;
                }
            case 12:
                {
                    // Calls the stored cancel callback if one is set. A null holder fails
                    // checkNotNull with the $seekCancelLambda label.
                    ErrorHolder fc = (ErrorHolder) this.target;
                    Preconditions.checkNotNull(fc, "$seekCancelLambda");
                    CancelCallback cancelCallback = (CancelCallback) fc.action;
                    if (cancelCallback != null) {
                        cancelCallback.invoke();
                    }
                    return;
                }
            case 13:
                VisibilityUtils.applyVisibility(4, (ArrayList) this.target);
                return;
            case 14:
                {
                    androidx.fragment.app.OooO0oO effects = (androidx.fragment.app.OooO0oO) this.target;
                    // Completes each recorded effect's operation, passing the owning container to
                    // it.
                    for (EffectRecord record : (ArrayList<EffectRecord>) effects.OooO0OO) {
                        record.operation.completeEffect(effects);
                    }
                    return;
                }
            case 15:
                ((StateObserver) this.target).update(false);
                return;
            // Ids 16 to 19 signal completion, with no item or error, to an Rx observer of each
            // kind.
            case 16:
                ((CompletableObserver) this.target).onComplete();
                return;
            case 17:
                ((MaybeObserver) this.target).onComplete();
                return;
            case 18:
                ((Observer) this.target).onComplete();
                return;
            case 19:
                ((FlowableSubscriber) this.target).onComplete();
                return;
            case 20:
                {
                    DropdownEndIcon endIcon = (DropdownEndIcon) this.target;
                    // The popup state is read once, so the end icon and the stored popupShowing
                    // flag always agree.
                    boolean isPopupShowing = endIcon.autoCompleteView.isPopupShowing();
                    endIcon.updateEndIcon(isPopupShowing);
                    endIcon.popupShowing = isPopupShowing;
                    return;
                }
            case 21:
                {
                    // The message is delivered through its handler, and finish(true) runs in a
                    // finally so the message is finished even when delivery throws. A
                    // DeliveryException is logged and rethrown wrapped in a RuntimeException.
                    PendingMessage ou = (PendingMessage) this.target;
                    try {
                        if (false) {
                            throw (DeliveryException) null;
                        }
                        synchronized (ou) {
                        }
                        try {
                            ou.handler.deliver(ou.message, ou.extra);
                        } finally {
                            ou.finish(true);
                        }
                        return;
                    } catch (DeliveryException e) {
                        ErrorLogger.logError("Unexpected error delivering message on external thread.", e);
                        throw new RuntimeException(e);
                    }
                }
            case 22:
                loadEmojiFont();
                return;
            case 23:
                {
                    // Throws the error built from the iterator when the collection has any
                    // element. An empty collection does nothing.
                    Iterator iterator = ((androidx.fragment.app.OooOoO0) this.target).OooOOO.iterator();
                    if (iterator.hasNext()) {
                        throw CollectionErrors.fromIterator(iterator);
                    }
                    return;
                }
            case 24:
                ((ViewUpdater) this.target).refresh();
                return;
            case 25:
                Home_act.closeDialog((Dialog) this.target);
                return;
            case 26:
                LogXKt.logThrowable((Throwable) this.target);
                return;
            case 27:
                InputStreams.consume((ByteArrayInputStream) this.target);
                return;
            case 28:
                ((TextSelection) this.target).restore();
                return;
            // Every id not listed above disposes the target as a MainThreadDisposable.
            default:
                ((MainThreadDisposable) this.target).onDispose();
                return;
        }
    }

    /**
     * Fixes the id at 21, so run delivers this message through the handler the message holds.
     */
    public TaskRunnable(MessageDispatcher dispatcher, PendingMessage message) {
        this.taskId = 21;
        this.target = message;
    }
}
