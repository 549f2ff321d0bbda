/*
 * Funnels every adapter change notification, whatever its positions, count or payload, into
 * onChanged, which then acts on a target chosen by kind.
 */
package calbetec;

import androidx.viewpager2.widget.ViewPager2;

public final class DataSetObserverImpl
    extends AdapterDataObserver
{
    public final Object target;
    public final int kind;
    
    public DataSetObserverImpl(final Object target, final int kind)
    {
        super();
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public void onItemRangeInserted(final int positionStart, final int itemCount)
    {
        onChanged();
    }
    
    @Override
    public void onItemRangeChanged(final int positionStart, final int itemCount)
    {
        onChanged();
    }
    
    @Override
    public void onItemRangeRemoved(final int positionStart, final int itemCount)
    {
        onChanged();
    }
    
    @Override
    public void onChanged()
    {
        // Kind 0 treats the target as a ViewPager2 and sets both its OooOOoo flag and the OooOO0o
        // flag of its OooOoO member to true. Any other kind treats it as a PopupDialogHolder and
        // calls updatePagerAccessibility. A target of the wrong type for its kind throws
        // ClassCastException.
        switch (kind)
        {
            case 0:
                final var p = ((ViewPager2) target);
                p.OooOOoo = true;
                p.OooOoO.OooOO0o = true;
                return;
            default:
                ((PopupDialogHolder) target).updatePagerAccessibility();
                return;
        }
    }
    
    @Override
    public void onItemRangeChanged(final int positionStart, final int itemCount,
                                   final Object payload)
    {
        onChanged();
    }
    
    @Override
    public void onItemRangeMoved(final int fromPosition, final int toPosition,
                                 final int itemCount)
    {
        onChanged();
    }
}
