/*
 * Adapts android.transition Transitions to the untyped TransitionBase operations by casting each
 * Object argument to Transition or TransitionSet. It clones, wraps and merges transitions into
 * TransitionSets and walks nested sets to add, swap or replace view targets. It also attaches
 * listeners and epicenter callbacks. View targets go only to leaf transitions that declare no
 * target IDs, names or types of their own.
 */
package calbetec;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TransitionImpl extends TransitionBase {

    @Override
    public boolean isTransition(Object item) {
        return item instanceof Transition;
    }

    @Override
    public boolean hasNoTransition(Object item) {
        // The logging branch only formats item, and the method returns false whatever the flag, so
        // no item is reported as lacking a transition.
        if (FragmentManager.isLoggingEnabled(2)) {
            Objects.toString(item);
        }
        return false;
    }

    @Override
    public Object cloneTransition(Object item) {
        // A null item passes through as null.
        return item != null ? ((Transition) item).clone() : null;
    }

    @Override
    public boolean isCustomSupported() {
        return false;
    }

    @Override
    public Object wrapTogether(Object exit, Object transition) {
        TransitionSet set = new TransitionSet();
        // Only exit is checked for null; transition is added unconditionally.
        if (exit != null) {
            set.addTransition((Transition) exit);
        }
        set.addTransition((Transition) transition);
        return set;
    }

    @Override
    public Object mergeTransitions(Object exit, Object transition, Object enter) {
        Transition result = null;
        result = (Transition) exit;
        Transition mid = (Transition) transition;
        Transition last = (Transition) enter;
        if (result != null && mid != null) {
            result = new TransitionSet()
                    .addTransition(result)
                    .addTransition(mid)
                    .setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
        } else if (result == null) {
            // When exit is null, result takes transition, which may itself be null. When exit is
            // present but transition is null, result stays exit.
            result = mid != null ? mid : null;
        }
        if (last != null) {
            TransitionSet together = new TransitionSet();
            if (result != null) {
                together.addTransition(result);
            }
            together.addTransition(last);
            result = together;
        }
        return result;
    }

    @Override
    public Object wrapTransition(Object item) {
        // A null item stays null; otherwise item is wrapped as the only child of a new set.
        if (item == null) {
            return null;
        }
        final TransitionSet set = new TransitionSet();
        set.addTransition((Transition) item);
        return set;
    }

    /**
     * True when any of the three declared target lists is non-empty. The target-rewriting methods
     * leave such a transition alone.
     */
    public static boolean hasTargets(Transition transition) {
        return !isNullOrEmpty(transition.getTargetIds())
                || !isNullOrEmpty(transition.getTargetNames())
                || !isNullOrEmpty(transition.getTargetTypes());
    }

    @Override
    public void addTargetsRecursive(Object item, ArrayList<View> views) {
        Transition transition = (Transition) item;
        if (transition == null) {
            return;
        }
        // Sets are recursed into child by child. A leaf receives every view only when it has
        // neither declared targets nor view targets.
        if (transition instanceof TransitionSet) {
            TransitionSet group = (TransitionSet) transition;
            int numTransitions = group.getTransitionCount();
            for (int i = 0; i < numTransitions; i++) {
                Transition child = group.getTransitionAt(i);
                addTargetsRecursive(child, views);
            }
        } else if (!hasTargets(transition) && isNullOrEmpty(transition.getTargets())) {
            int numViews = views.size();
            for (int i = 0; i < numViews; i++) {
                transition.addTarget(views.get(i));
            }
        }
    }

    /**
     * Walks nested sets the same way as addTargetsRecursive. A leaf is rewritten only when its
     * view targets have the same size as oldTargets and contain all of them. For example, with
     * targets [B, A], old [A, B] and new [C], the targets become [C].
     */
    public void swapTargets(Object item, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        Transition transition = (Transition) item;
        if (transition instanceof TransitionSet) {
            TransitionSet group = (TransitionSet) transition;
            int numTransitions = group.getTransitionCount();
            for (int i = 0; i < numTransitions; i++) {
                Transition child = group.getTransitionAt(i);
                swapTargets(child, oldTargets, newTargets);
            }
        } else if (!hasTargets(transition)) {
            List<View> targets = transition.getTargets();
            if (targets != null && targets.size() == oldTargets.size()
                    && targets.containsAll(oldTargets)) {
                // A null newTargets counts as zero, so matching old targets are only removed.
                int targetCount = newTargets == null ? 0 : newTargets.size();
                for (int i = 0; i < targetCount; i++) {
                    transition.addTarget(newTargets.get(i));
                }
                for (int i = oldTargets.size() - 1; i >= 0; i--) {
                    transition.removeTarget(oldTargets.get(i));
                }
            }
        }
    }

    @Override
    public void beginDelayedTransition(ViewGroup sceneRoot, Object item) {
        // The transition is started on sceneRoot by the framework at its next layout change.
        TransitionManager.beginDelayedTransition(sceneRoot, (Transition) item);
    }

    @Override
    public void setEpicenterRect(Object item, Rect epicenter) {
        Transition transition = (Transition) item;
        // The given rect is used with mode 1, while setEpicenterToView uses mode 0.
        transition.setEpicenterCallback(new RectEpicenterCallback(1, epicenter));
    }

    @Override
    public void setEpicenterToView(final View view, Object item) {
        Transition transition = (Transition) item;
        // A null view leaves the existing epicenter callback in place. Otherwise the view's screen
        // bounds are read once, here, into a new Rect.
        if (view != null) {
            final Rect epicenter = new Rect();
            getBoundsOnScreen(epicenter, view);
            transition.setEpicenterCallback(new RectEpicenterCallback(0, epicenter));
        }
    }

    @Override
    public void addViewTarget(View view, Object item) {
        ((Transition) item).addTarget(view);
    }

    @Override
    public void addTransitionListener(Object item, final View target, final ArrayList<View> add) {
        final Transition transition = (Transition) item;
        transition.addListener(new TransitionListener(target, add));
    }

    @Override
    public void addCompletionListener(Fragment fragment, Object item, final CompletionSignal signal,
            final Runnable runnable) {
        Transition transition = (Transition) item;
        transition.addListener(new TransitionEndRunner(runnable));
    }

    @Override
    public void addGroupListener(Object item, final Object exit, final ArrayList<View> fadeExit,
            final Object enter, final ArrayList<View> fadeEnter) {
        final Transition transition = (Transition) item;
        // The group listener receives this impl together with both transitions and both fade
        // lists.
        transition.addListener(new TransitionGroupListener(this, exit, fadeExit, enter,
                fadeEnter));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void replaceTargets(Object item, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        // A null set is tolerated here, unlike in replaceTargetsWithView. The list returned by
        // getTargets is changed in place, so the set's own targets become exactly newTargets
        // before the leaves inside are swapped.
        TransitionSet set = (TransitionSet) item;
        if (set != null) {
            set.getTargets().clear();
            set.getTargets().addAll(newTargets);
            swapTargets(set, oldTargets, newTargets);
        }
    }

    @Override
    public void replaceTargetsWithView(Object item, View target, ArrayList<View> newTargets) {
        // item must be a non-null TransitionSet. Its targets are rebuilt from newTargets, then
        // target is appended both to the set and to the caller's newTargets list. For example,
        // newTargets [A, B] and target T give [A, B, T] in both.
        TransitionSet set = (TransitionSet) item;
        List<View> targets = set.getTargets();
        targets.clear();
        int count = newTargets.size();
        for (int i = 0; i < count; i++) {
            View view = newTargets.get(i);
            addTargetIfMissing(targets, view);
        }
        targets.add(target);
        newTargets.add(target);
        // Every leaf inside the set that has no targets of its own then receives the grown list.
        addTargetsRecursive(set, newTargets);
    }
}
