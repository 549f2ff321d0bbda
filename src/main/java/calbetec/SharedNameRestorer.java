/*
 * Applies transition names to paired source and target views when run. Each view takes its name
 * from the matching list at the same index.
 */
package calbetec;

import android.view.View;

import java.util.ArrayList;

public final class SharedNameRestorer implements Runnable {

    public final int count;
    public final ArrayList<View> sourceViews;
    public final ArrayList<String> sourceNames;
    public final ArrayList<View> targetViews;
    public final ArrayList<String> targetNames;

    public SharedNameRestorer(int elementsCount, ArrayList<View> sourceViews, ArrayList<String> sourceNames, ArrayList<View> targetViews, ArrayList<String> targetNames) {
        count = elementsCount;
        this.sourceViews = sourceViews;
        this.sourceNames = sourceNames;
        this.targetViews = targetViews;
        this.targetNames = targetNames;
    }

    @Override
    public void run() {
        // Assign each source and target view its transition name from the matching list
        for (int i = 0; i < count; i++) {
            final View view = sourceViews.get(i);
            final String name = sourceNames.get(i);
            ViewTransitionNames.setTransitionName(view, name);
            ViewTransitionNames.setTransitionName(targetViews.get(i), targetNames.get(i));
        }
    }
}
