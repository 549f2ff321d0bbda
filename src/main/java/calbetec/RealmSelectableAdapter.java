/*
 * Realm-backed RecyclerView adapter base that tracks a selection of long ids and keeps change
 * listeners on its current collection. Attaching to a RecyclerView registers a CollectionListener
 * wrapping changeAction, and detaching unregisters it. updateData moves the listeners from the old
 * collection to the new one before handing the new one to the superclass. The kind given at
 * construction fixes which listener methods and which ClickAction variant are used.
 * toggleSelection replaces selectedIds and publishes each new list on selectionSubject.
 */
package calbetec;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.BehaviorSubject;
import io.realm.OrderedRealmCollection;

import java.util.List;

// Base adapter for RecyclerView with Realm support and item selection
public abstract class RealmSelectableAdapter<T, VH extends RecyclerView.ViewHolder> extends RealmCollectionAdapter<T, VH> {

    /**
     * Built once in the constructor and shared by every CollectionListener this adapter creates
     * and by updateData.
     */
    public final FunctionOneArg changeAction;
    public View anchorView;

    public final int kind;

    /**
     * As a BehaviorSubject it replays the latest selection to each new subscriber, so late
     * observers still get the current ids.
     */
    public final BehaviorSubject<List<Long>> selectionSubject = BehaviorSubject.create();
    public List<Long> selectedIds = SchedulerConfig.DEFAULT;

    public RealmSelectableAdapter() {
        this(0);
    }

    public RealmSelectableAdapter(int kind) {
        super();
        this.kind = kind;
        // Kind 1 gets ClickAction(this, 4); every other kind, including the default 0, gets
        // ClickAction(this, 3).
        switch (kind) {
            case 1:
                changeAction = new ClickAction(this, 4);
                break;
            default:
                changeAction = new ClickAction(this, 3);
                break;
        }
    }

    // Adds change listeners to the provided Realm collection
    public void addDataListeners(OrderedRealmCollection collection) {
        FunctionOneArg action = changeAction;

        // A Result gets a listener tagged 0 and an ObservableRealmList one tagged 1; any other
        // type is ignored, and so is null, because instanceof is false for null.
        if (!(collection instanceof Result)) {
            if (collection instanceof ObservableRealmList) {
                ((ObservableRealmList) collection).addListener(new CollectionListener(1, action));
                return;
            }
            return;
        }
        ((Result) collection).addListener(new CollectionListener(0, action));
    }

    // Removes change listeners from the provided Realm collection
    public void removeDataListeners(OrderedRealmCollection collection) {
        FunctionOneArg action = changeAction;

        // Same type dispatch, removing with tags 6 and 7; this method and attachDataListeners are
        // the pair used when kind is not 0.
        if (!(collection instanceof Result)) {
            if (collection instanceof ObservableRealmList) {
                ((ObservableRealmList) collection).removeListener(new CollectionListener(7, action));
                return;
            }
            return;
        }
        ((Result) collection).removeListener(new CollectionListener(6, action));
    }

    // Detaches change listeners from the provided Realm collection
    public void detachDataListeners(OrderedRealmCollection collection) {
        FunctionOneArg action = changeAction;

        if (!(collection instanceof Result)) {
            if (collection instanceof ObservableRealmList) {
                ((ObservableRealmList) collection).removeListener(new CollectionListener(3, action));
                return;
            }
            return;
        }
        ((Result) collection).removeListener(new CollectionListener(2, action));
    }

    // Attaches change listeners to the provided Realm collection
    public void attachDataListeners(OrderedRealmCollection collection) {
        FunctionOneArg action = changeAction;

        if (!(collection instanceof Result)) {
            if (collection instanceof ObservableRealmList) {
                ((ObservableRealmList) collection).addListener(new CollectionListener(5, action));
                return;
            }
            return;
        }
        ((Result) collection).addListener(new CollectionListener(4, action));
    }

    // Override to prevent invalid index access
    @Override
    public final T getItem(int index) {
        // A negative index logs a warning and returns null rather than throwing, so getItem(-1)
        // yields null, while indexes of 0 and above go to the superclass.
        if (index < 0) {
            Log2.logWarning(FragmentUtils.concatWithInt(index, "Only indexes >= 0 are allowed. Input was: "));
            return null;
        }
        return super.getItem(index);
    }

    // Called when adapter is attached to RecyclerView
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Preconditions.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        // Kind 0 registers through addDataListeners and other kinds through attachDataListeners,
        // matching the removal methods used on detach and in updateData.
        switch (kind) {
            case 0:
                addDataListeners(adapterData);
                return;
            default:
                attachDataListeners(adapterData);
                return;
        }
    }

    // Called when adapter is detached from RecyclerView
    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Preconditions.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        switch (kind) {
            case 0:
                detachDataListeners(adapterData);
                return;
            default:
                removeDataListeners(adapterData);
                return;
        }
    }

    // Called when the adapter data is updated
    @Override
    public final void updateData(OrderedRealmCollection newDataSet) {
        OrderedRealmCollection currentDataSet = adapterData;

        switch (kind) {
            case 0:
                // Kind 0 skips only when the very same collection is passed again; other kinds
                // skip when Preconditions.areEqual reports a match.
                if (currentDataSet == newDataSet) return;
                detachDataListeners(currentDataSet);
                addDataListeners(newDataSet);
                break;
            default:
                if (Preconditions.areEqual(currentDataSet, newDataSet)) return;
                removeDataListeners(currentDataSet);
                attachDataListeners(newDataSet);
                break;
        }
        // A non-null set is passed to the action directly rather than waiting for a change event.
        // With null, the old listeners are still removed, the add methods ignore null and the
        // superclass receives null.
        if (newDataSet != null) {
            ((ClickAction) changeAction).invoke(newDataSet);
        }
        super.updateData(newDataSet);
    }

    // Toggles selection of an item by id
    public final boolean toggleSelection(long id, boolean multiSelect) {
        List<Long> currentIds = (List<Long>) selectedIds;
        // With nothing selected and multiSelect false, nothing changes and false is returned; once
        // any id is selected, every call toggles. With [5], toggleSelection(5, false) passes 5 to
        // IdUtils.removeId; on an empty selection toggleSelection(7, false) returns false.
        if (multiSelect || !currentIds.isEmpty()) {
            boolean isSelected = currentIds.contains(id);

            List<Long> newSelection = isSelected
                    ? IdUtils.removeId(currentIds, id)
                    : IdUtils.addId(currentIds, id);

            // The field is assigned before emitting, so subscribers that read selectedIds during
            // onNext see the new list.
            selectedIds = newSelection;
            selectionSubject.onNext(newSelection);
            return true;
        }
        return false;
    }
}
