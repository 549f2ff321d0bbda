/*
 * Listens for children being added to or removed from a ViewGroup and turns on adjustViewBounds
 * for each ImageView child as it is added; removals only have their arguments checked for null.
 */
package calbetec;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class AdjustBoundsHierarchyListener implements ViewGroup.OnHierarchyChangeListener{
    @Override
    public void onChildViewAdded(View parent,View child){
        Preconditions.checkNotNullParameter(parent, "parent");
        Preconditions.checkNotNullParameter(child, "child");
        if(child instanceof ImageView){
            ImageView shrinkView = (ImageView) child;
            shrinkView.setAdjustViewBounds(true);
        }
    }
    @Override
    public void onChildViewRemoved(View parent,View child){
        Preconditions.checkNotNullParameter(parent, "parent");
        Preconditions.checkNotNullParameter(child, "child");

    }

}
