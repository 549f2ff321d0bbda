/*
 * One Runnable that performs one of several unrelated actions, chosen by result, on the object
 * held in requestCode. Both fields are fixed at construction, and run casts requestCode to
 * whatever type the chosen case expects. The actions include sending lifecycle pause and stop
 * events, saving a queue to SharedPreferences, continuing side-sheet settling, releasing video
 * surfaces, writing a snapshot of a key map, ending intent work that took too long, posting
 * scheduled work, clearing focus and scrolling.
 */
package calbetec;

import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.raldavex.messenger.general.exts.Ext_viewKt;
import com.raldavex.messenger.pref_noti.Pref_noti_act;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Picks the case in run: values 0 to 14 each have their own branch, and any other value goes
     * to the scroll branch.
     */
    public final int result;
    /**
     * Target of the chosen action; if its runtime type does not match the cast in that case, run
     * throws ClassCastException.
     */
    public final Object requestCode;

    public DispatchRunnable2(Object requestCode, int result) {
        this.result = result;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        switch (this.result) {
            case 0:
                MaterialButton.OooO00o((MaterialButton) this.requestCode);
                return;
            case 1: {
                Pref_noti_act activity = (Pref_noti_act) this.requestCode;
                // Static field read; the value itself is not used
                int marker = Pref_noti_act.initMarker;

                LinearLayout preferences = activity.preferences;
                // preferences must be set before this runs; if the helper returns instead of
                // throwing, throw null still stops the branch with a NullPointerException.
                if (preferences == null) {
                    Preconditions.throwUninitializedProperty("preferences");
                    throw null;
                }

                Ext_viewKt.setAnimateLayoutChanges(preferences, true);
                return;
            }
            case 2: {
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) this.requestCode;
                Preferences registry = tracker.registry;
                // Pause is sent only when nothing is resumed, and pauseSent is set first so the
                // stop check below can see it.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    registry.handleEvent(LifecycleEvent.ON_PAUSE);
                }

                // Stop needs both zero started and a pause already marked, so within this case
                // ON_STOP never comes without pauseSent being true.
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    registry.handleEvent(LifecycleEvent.ON_STOP);
                    tracker.stopSent = true;
                }

                return;
            }
            case 3: {
                // This case and cases 8 and 9 only hand the work to the target's own method.
                DeferredAction action = (DeferredAction) this.requestCode;
                action.perform();
                return;
            }
            case 4: {
                HandlerThread thread = (HandlerThread) this.requestCode;
                // quit stops the thread's looper and drops messages still waiting in its queue.
                thread.quit();
                return;
            }
            case 5: {
                PreferencesQueue queue = (PreferencesQueue) this.requestCode;
                // Locking the deque stops other code that locks it from changing it while it is
                // joined; each item gets a separator after it, so items a and b with separator ","
                // are stored as "a,b,", and an empty queue stores "".
                synchronized ((ArrayDeque) queue.items) {
                    SharedPreferences.Editor editor = ((SharedPreferences) queue.preferences).edit();
                    String key = (String) queue.queueKey;
                    StringBuilder builder = new StringBuilder();
                    for (String item : (ArrayDeque<String>) queue.items) {
                        builder.append(item);
                        builder.append((String) queue.separator);
                    }

                    // commit writes synchronously on the current thread, unlike apply.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            }
            case 6: {
                SettlingTracker settlingTracker = (SettlingTracker) this.requestCode;
                // The posted flag is reset before deciding whether to keep settling.
                settlingTracker.settlingPosted = false;
                SideSheetBehavior bhv = (SideSheetBehavior) settlingTracker.behavior;
                DragHelper dragHelper = bhv.OooO;
                // While the drag helper still reports motion, settling continues toward
                // targetState; once it stops, the target state is applied only if OooO0oo equals
                // 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settlingTracker.continueSettlingTo(settlingTracker.targetState);
                } else if (bhv.OooO0oo == 2) {
                    bhv.OooOo0o(settlingTracker.targetState);
                }

                return;
            }
            case 7: {
                VideoSurfaceHost host = (VideoSurfaceHost) this.requestCode;
                Surface surface = host.surface;
                // When a surface exists, each listener's target is given a null video surface
                // before anything is released.
                if (surface != null) {
                    for (SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) host.listeners) {
                        listener.target.setVideoSurface(null);
                    }
                }

                SurfaceTexture surfaceTexture = host.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }

                if (surface != null) {
                    surface.release();
                }

                // Both fields are cleared, so a second run finds null and releases nothing twice.
                host.surfaceTexture = null;
                host.surface = null;
                return;
            }
            case 8: {
                DelayedUpdater updater = (DelayedUpdater) this.requestCode;
                updater.applyUpdate();
                return;
            }
            case 9: {
                PendingJob job = (PendingJob) this.requestCode;
                job.runJob();
                return;
            }
            case 10: {
                TextInputLayout layout = (TextInputLayout) this.requestCode;
                layout.OooOOoo.requestLayout();
                return;
            }
            case 11: {
                KeysMapSync sync = (KeysMapSync) this.requestCode;
                ((AtomicReference) sync.queuedWrite).set(null);
                Map map = null;
                synchronized (sync) {
                    // A copy is taken only when the reference is marked; it is made under the
                    // store's own lock, wrapped as unmodifiable, and then the mark is cleared
                    // while the same store is kept.
                    if (((AtomicMarkableReference) sync.storeRef).isMarked()) {
                        KeyValueStore store = (KeyValueStore) ((AtomicMarkableReference) sync.storeRef).getReference();
                        synchronized (store) {
                            map = Collections.unmodifiableMap(new HashMap<>(store.entries));
                        }

                        AtomicMarkableReference storeRef = (AtomicMarkableReference) sync.storeRef;
                        storeRef.set((KeyValueStore) storeRef.getReference(), false);
                    }
                }

                // When unmarked, map stays null and nothing is written; the write uses the
                // snapshot and runs after the sync lock is released.
                if (map != null) {
                    MetadataOwner owner = (MetadataOwner) sync.owner;
                    MetadataWriter writer = (MetadataWriter) owner.writer;
                    String sessionId = (String) owner.sessionId;
                    writer.writeKeyData(sessionId, map, sync.internal);
                }

                return;
            }
            case 12: {
                IntentWork work = (IntentWork) this.requestCode;
                // The warning is logged, and then the completion is set to null so that anything
                // waiting on it is released.
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + work.intent.getAction() + " finishing.");
                work.completion.trySetResult(null);
                return;
            }
            case 13: {
                ScheduledWork scheduledWork = (ScheduledWork) this.requestCode;
                WorkScheduler scheduler = scheduledWork.scheduler;
                // Wraps this work in an IndexedTask with selector 16 and posts it through the
                // scheduler cast to WorkSchedulerImpl.
                IndexedTask task = new IndexedTask(scheduledWork, 16);
                ((WorkSchedulerImpl) scheduler).post(task);
                return;
            }
            case 14: {
                FocusHolder holder = (FocusHolder) this.requestCode;
                holder.focusView.clearFocus();
                return;
            }
            // Every result outside 0 to 14 lands here, so requestCode must then be a ScrollScreen.
            default: {
                ScrollScreen screen = (ScrollScreen) this.requestCode;
                ScrollScreenBinding binding = (ScrollScreenBinding) screen.binding.getValue();
                // 130 is View.FOCUS_DOWN
                binding.scrollView.OooOO0O(130);
                return;
            }
        }
    }
}
