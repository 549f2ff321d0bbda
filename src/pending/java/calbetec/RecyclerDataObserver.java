/*
 * Adapter data observer whose reaction depends on kind, with target cast to a matching type on
 * each event. Kind 0 moves an Act__gallery pager to the selected part once and then unregisters
 * itself, while kind 1 turns range events into onChanged, which calls a DataChangeTarget. Kind 2
 * passes a quick-reply list's last index to its RecyclerView. Kind 3 queues range events as update
 * ops on a RecyclerView's OooOOo helper and schedules a single pass, and kind 4 forwards data
 * events to an AdapterChangeTarget. Events that a kind does not handle either return silently or
 * reach AdapterObserver's method, depending on the callback.
 */
package calbetec;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.raldavex.messenger.All_ui.msgreply.Qu_base_act;
import com.raldavex.messenger.All_ui.photos.Act__gallery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public final class RecyclerDataObserver extends AdapterObserver {
    public final int kind;
    /**
     * Must fit kind: Act__gallery for 0, DataChangeTarget for 1, Qu_base_act for 2, RecyclerView
     * for 3 and AdapterChangeTarget for 4; kinds outside 0–4 reach the AdapterChangeTarget cast
     * only through onChanged.
     */
    public final Object target;

    public RecyclerDataObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onItemRangeChanged(int i, int i2) {
        // The two-argument variant has no kind 3 case, so for a RecyclerView it neither queues an
        // op nor calls the superclass.
        switch (this.kind) {
            case 1:
                onChanged();
                return;
            case 4:
                ((AdapterChangeTarget) this.target).onAdapterChanged();
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemRangeChanged(int i, int i2, Object obj) {
        switch (this.kind) {
            case 1:
                onChanged();
                return;
            case 3:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.OooO(null);
                AdapterUpdateHelper adapterHelper = recyclerView.OooOOo;
                // A count of zero or less queues nothing. Op codes are single bits (1 insert, 2
                // remove, 4 change, 8 move) ORed into updateTypes, so an insert and a change in
                // one batch leave updateTypes equal to 5.
                if (i2 >= 1) {
                    ((ArrayList) adapterHelper.pendingUpdates).add(adapterHelper.obtainUpdateOp(4, i, i2, obj));
                    adapterHelper.updateTypes |= 4;
                    // requestUpdate runs only when this op is the first pending one, and later ops
                    // join the pass already scheduled; three inserts in a row therefore schedule
                    // once.
                    if (((ArrayList) adapterHelper.pendingUpdates).size() == 1) {
                        requestUpdate();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ((AdapterChangeTarget) this.target).onAdapterChanged();
                return;
            default:
                super.onItemRangeChanged(i, i2, obj);
                return;
        }
    }

    @Override
    public void onItemRangeInserted(int i, int i2) {
        switch (this.kind) {
            case 1:
                onChanged();
                return;
            case 3:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.OooO(null);
                AdapterUpdateHelper adapterHelper = recyclerView.OooOOo;
                if (i2 >= 1) {
                    ((ArrayList) adapterHelper.pendingUpdates).add(adapterHelper.obtainUpdateOp(1, i, i2, null));
                    adapterHelper.updateTypes |= 1;
                    if (((ArrayList) adapterHelper.pendingUpdates).size() == 1) {
                        requestUpdate();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ((AdapterChangeTarget) this.target).onAdapterChanged();
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemRangeMoved(int i, int i2, int i3) {
        switch (this.kind) {
            case 1:
                onChanged();
                return;
            case 3:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.OooO(null);
                AdapterUpdateHelper adapterHelper = recyclerView.OooOOo;
                // Moving an item onto its own position is ignored; otherwise exactly one item may
                // move, and the op stores the from and to positions (i, i2) in place of a count.
                if (i != i2) {
                    if (i3 != 1) {
                        throw new IllegalArgumentException("Moving more than 1 item is not supported yet");
                    }
                    ((ArrayList) adapterHelper.pendingUpdates).add(adapterHelper.obtainUpdateOp(8, i, i2, null));
                    adapterHelper.updateTypes |= 8;
                    if (((ArrayList) adapterHelper.pendingUpdates).size() == 1) {
                        requestUpdate();
                    }
                }
                return;
            case 4:
                ((AdapterChangeTarget) this.target).onAdapterChanged();
                return;
            default:
                super.onItemRangeMoved(i, i2, i3);
                return;
        }
    }

    @Override
    public void onItemRangeRemoved(int i, int i2) {
        switch (this.kind) {
            case 1:
                onChanged();
                return;
            case 3:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.OooO(null);
                AdapterUpdateHelper adapterHelper = recyclerView.OooOOo;
                if (i2 >= 1) {
                    ((ArrayList) adapterHelper.pendingUpdates).add(adapterHelper.obtainUpdateOp(2, i, i2, null));
                    adapterHelper.updateTypes |= 2;
                    if (((ArrayList) adapterHelper.pendingUpdates).size() == 1) {
                        requestUpdate();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ((AdapterChangeTarget) this.target).onAdapterChanged();
                return;
            default:
                super.onItemRangeRemoved(i, i2);
                return;
        }
    }

    @Override
    public void onStateRestorationPolicyChanged() {
        switch (this.kind) {
            case 3:
                RecyclerView recyclerView = (RecyclerView) this.target;
                // A layout is requested only when OooOOo0 and OooOoO are both set and
                // OooOoO.canRestoreState() returns true; in every other case the policy change is
                // ignored.
                if (recyclerView.OooOOo0 == null || recyclerView.OooOoO == null || !recyclerView.OooOoO.canRestoreState()) {
                    return;
                }
                recyclerView.requestLayout();
                return;
            default:
                super.onStateRestorationPolicyChanged();
                return;
        }
    }

    // Runs the pending adapter updates on the next animation frame, or else asks for a new layout.
    public void requestUpdate() {
        int[] attrs = RecyclerView.o00000Oo;
        RecyclerView recyclerView = (RecyclerView) this.target;
        // The animation-frame path needs both flags to be true; if either is false, Oooo0oO is set
        // before the layout request.
        if (recyclerView.Oooo00O && recyclerView.Oooo000) {
            UpdateRunnable updateRunnable = recyclerView.OooOo0O;
            WeakHashMap viewMap = ViewHelper.viewMap;
            recyclerView.postOnAnimation(updateRunnable);
        } else {
            recyclerView.Oooo0oO = true;
            recyclerView.requestLayout();
        }
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                Act__gallery act__gallery = (Act__gallery) this.target;
                List<MmsPart> list = act__gallery.getGalleryAdapter().parts;
                if (list != null) {
                    // An adapter that reports no items is treated like a missing list, so nothing
                    // happens and the observer stays registered to try again on the next change.
                    if (act__gallery.getGalleryAdapter().getItemCount() <= 0) {
                        list = null;
                    }
                    if (list != null) {
                        // Linear search for the part whose id equals selectedPartId; ids [10, 11,
                        // 12] with 11 selected give 1, and no match leaves -1, which is still
                        // passed to setStartPosition and the pager.
                        int i = 0;
                        Iterator<MmsPart> it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                i = -1;
                                break;
                            }
                            if (it.next().getId() == act__gallery.selectedPartId.getValue().longValue()) {
                                break;
                            }
                            i++;
                        }
                        act__gallery.setStartPosition(i);
                        ViewPager2 viewPager2 = act__gallery.pagerGallery;
                        if (viewPager2 != null) {
                            viewPager2.OooO0O0(i, false);
                            // Unregistering after the first positioning makes this a one-shot
                            // jump, so later data changes no longer move the pager.
                            act__gallery.getGalleryAdapter().unregisterAdapterDataObserver(this);
                            return;
                        }
                        // Reaching this point means pagerGallery was never set, which throws.
                        Preconditions.throwUninitialized("pagerGallery");
                        throw null;
                    }
                    return;
                }
                return;
            case 1:
                ((DataChangeTarget) this.target).onDataChanged(true);
                return;
            case 2:
                Qu_base_act qu_base_act = (Qu_base_act) this.target;
                RecyclerView recyclerView = qu_base_act.getRecyclerView();
                QuickReplyAdapter adapter = qu_base_act.adapter;
                if (adapter != null) {
                    // The index is getItemCount() - 1, so 5 replies give 4 and an empty adapter
                    // gives -1.
                    recyclerView.Ooooo0o(adapter.getItemCount() - 1);
                    return;
                } else {
                    Preconditions.throwUninitialized("adapter");
                    throw null;
                }
            case 3:
                RecyclerView recyclerView2 = (RecyclerView) this.target;
                recyclerView2.OooO(null);
                // A full data change sets oo000o.OooO0o and calls o000oOoO(true); the extra
                // requestLayout is skipped while OooOOo still holds pending updates.
                recyclerView2.oo000o.OooO0o = true;
                recyclerView2.o000oOoO(true);
                if (recyclerView2.OooOOo.hasPendingUpdates()) {
                    return;
                }
                recyclerView2.requestLayout();
                return;
            default:
                ((AdapterChangeTarget) this.target).onAdapterChanged();
                return;
        }
    }
}
