/*
 * Contract for MMS part binders: canBind tests a part, getViewType reports a view type, and bind
 * fills a ViewHolder; the PublishSubject reaches only current subscribers.
 */
package calbetec;

import com.raldavex.messenger.general.exts.Quick_color;

import io.reactivex.subjects.PublishSubject;

public abstract class ItemBinder {
    public final PublishSubject subject = PublishSubject.create();

    public abstract void bind(ViewHolder viewHolder, MmsPart mmsPart, Message2 message, boolean primaryFlag, boolean secondaryFlag);

    public abstract boolean canBind(MmsPart mmsPart);

    public abstract int getViewType();

    public abstract void applyTheme(Quick_color.Theme theme);
}
