package calbetec;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

// Fragment transitions as untyped items: the operations a transition framework is driven through
public abstract class TransitionBase {
    public abstract boolean isTransition(Object item);

    public abstract boolean hasNoTransition(Object item);

    public abstract Object cloneTransition(Object item);

    public abstract boolean isCustomSupported();

    public abstract Object wrapTogether(Object exit, Object transition);

    public abstract Object mergeTransitions(Object exit, Object transition, Object enter);

    public abstract Object wrapTransition(Object item);

    public abstract void addTargetsRecursive(Object item, ArrayList<View> views);

    public abstract void beginDelayedTransition(ViewGroup sceneRoot, Object item);

    public abstract void setEpicenterRect(Object item, Rect epicenter);

    public abstract void setEpicenterToView(View view, Object item);

    public abstract void addViewTarget(View view, Object item);

    public abstract void addTransitionListener(Object item, View target, ArrayList<View> add);

    public abstract void addCompletionListener(Fragment fragment, Object item, CompletionSignal signal, Runnable runnable);

    public abstract void addGroupListener(Object item, Object exit, ArrayList<View> fadeExit, Object enter, ArrayList<View> fadeEnter);

    public abstract void replaceTargets(Object item, ArrayList<View> oldTargets, ArrayList<View> newTargets);

    public abstract void replaceTargetsWithView(Object item, View target, ArrayList<View> newTargets);

    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    // The view's bounds in screen coordinates
    public static void getBoundsOnScreen(Rect rect, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    public static void addTargetIfMissing(List<View> targets, View view) {
        if (!targets.contains(view)) {
            targets.add(view);
        }
    }
}
