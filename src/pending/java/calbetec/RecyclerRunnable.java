/*
 * Runnable posted against a RecyclerView that does one of two deferred jobs, chosen by action.
 * Action 0 looks at the view's flags and layout state, then either requests layout, sets Oooo0O0,
 * or calls OooOOO0. Any other action empties the ListItemAnimator's four pending lists into
 * batches and runs or schedules each batch. It then clears the view's o0OOO0o flag.
 */
package calbetec;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class RecyclerRunnable implements Runnable {
    public final int action;
    public final RecyclerView recyclerView;

    public RecyclerRunnable(RecyclerView recyclerView, int action) {
        this.action = action;
        this.recyclerView = recyclerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        RecyclerView recyclerView = this.recyclerView;
        switch (action) {
            // Does nothing when Oooo00o is false or a layout request is already pending.
            case 0:
                // Deferred update of the child views.
                if (recyclerView.Oooo00o && !recyclerView.isLayoutRequested()) {
                    // Checked in order: without Oooo000, a layout is requested; with it, a set
                    // Oooo0OO only records Oooo0O0, and otherwise OooOOO0 runs now.
                    if (!recyclerView.Oooo000) {
                        recyclerView.requestLayout();
                        return;
                    } else if (recyclerView.Oooo0OO) {
                        recyclerView.Oooo0O0 = true;
                        return;
                    } else {
                        recyclerView.OooOOO0();
                        return;
                    }
                }
                return;
            // Any action value other than 0 lands here.
            default:
                // Starts the pending item animations: removals first, then moves and changes, then additions.
                androidx.recyclerview.widget.OooO0Oo animatorBase = recyclerView.OoooOoO;
                // With no item animator, only the flag reset at the end runs.
                if (animatorBase != null) {
                    // The animator must be a ListItemAnimator, or the cast throws.
                    ListItemAnimator itemAnimator = (ListItemAnimator) animatorBase;
                    // This value is both the fade length of each removal and the delay before
                    // moves and changes start.
                    long removeDuration = itemAnimator.OooO0Oo;
                    ArrayList removals = itemAnimator.pendingRemovals;
                    boolean removalsEmpty = removals.isEmpty();
                    ArrayList moves = itemAnimator.pendingMoves;
                    boolean movesEmpty = moves.isEmpty();
                    ArrayList changes = itemAnimator.pendingChanges;
                    boolean changesEmpty = changes.isEmpty();
                    ArrayList additions = itemAnimator.pendingAdditions;
                    boolean additionsEmpty = additions.isEmpty();
                    // When all four lists are empty, no animation is started.
                    if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                        // Each removed view fades to alpha 0 over removeDuration, and its holder
                        // is added to removeAnimations before the animation starts.
                        for (androidx.recyclerview.widget.OooO0oO holder : (ArrayList<androidx.recyclerview.widget.OooO0oO>) removals) {
                            View view = holder.itemView;
                            ViewPropertyAnimator animate = view.animate();
                            itemAnimator.removeAnimations.add(holder);
                            animate.setDuration(removeDuration).alpha(0.0f).setListener(new RemoveAnimationListener(itemAnimator, holder, animate, view)).start();
                        }
                        // Cleared after the loop, not inside it, because the loop iterates this
                        // list.
                        removals.clear();
                        if (!movesEmpty) {
                            // The moves are copied into a new batch, recorded in movesList and
                            // then cleared from the pending list, so the runner keeps its own
                            // items while new moves can be queued.
                            ArrayList movesCopy = new ArrayList();
                            movesCopy.addAll(moves);
                            itemAnimator.movesList.add(movesCopy);
                            moves.clear();
                            PendingAnimationRunner movesRunner = new PendingAnimationRunner(itemAnimator, movesCopy, 0);
                            // While removals are fading, the batch is posted on the first item's
                            // view with a delay of removeDuration; otherwise it starts at once.
                            if (!removalsEmpty) {
                                View view = ((MoveInfo) movesCopy.get(0)).holder.itemView;
                                WeakHashMap viewMap = ViewCompatStore.viewMap;
                                view.postOnAnimationDelayed(movesRunner, removeDuration);
                            } else {
                                movesRunner.run();
                            }
                        }
                        // Changes follow the same steps as moves, with runner kind 1 and the same
                        // removeDuration delay.
                        if (!changesEmpty) {
                            ArrayList changesCopy = new ArrayList();
                            changesCopy.addAll(changes);
                            itemAnimator.changesList.add(changesCopy);
                            changes.clear();
                            PendingAnimationRunner changesRunner = new PendingAnimationRunner(itemAnimator, changesCopy, 1);
                            if (!removalsEmpty) {
                                View view = ((ChangeInfo) changesCopy.get(0)).holder.itemView;
                                WeakHashMap viewMap = ViewCompatStore.viewMap;
                                view.postOnAnimationDelayed(changesRunner, removeDuration);
                            } else {
                                changesRunner.run();
                            }
                        }
                        // Additions start at once only when no other group was pending; otherwise
                        // they wait for the removals plus the longer of the move and change times.
                        if (!additionsEmpty) {
                            ArrayList additionsCopy = new ArrayList();
                            additionsCopy.addAll(additions);
                            itemAnimator.additionsList.add(additionsCopy);
                            additions.clear();
                            PendingAnimationRunner additionsRunner = new PendingAnimationRunner(itemAnimator, additionsCopy, 2);
                            if (removalsEmpty && movesEmpty && changesEmpty) {
                                additionsRunner.run();
                            } else {
                                // For example, removeDuration 120 and OooO0o0 250, with removals
                                // and moves pending but no changes, gives 120 + max(250, 0) = 370
                                // ms.
                                long delay = (removalsEmpty ? 0L : removeDuration) + Math.max(movesEmpty ? 0L : itemAnimator.OooO0o0, changesEmpty ? 0L : itemAnimator.OooO0o);
                                View view = ((androidx.recyclerview.widget.OooO0oO) additionsCopy.get(0)).itemView;
                                WeakHashMap viewMap = ViewCompatStore.viewMap;
                                view.postOnAnimationDelayed(additionsRunner, delay);
                            }
                        }
                    }
                }
                // Cleared in every case of this action, including when no animator is set.
                recyclerView.o0OOO0o = false;
                return;
        }
    }
}
