package calbetec;

import android.view.ActionProvider;
import android.view.View;

/**
 * A framework ActionProvider seen as a support one, for the item behind a MenuItemWrapper.
 */
public final class ActionProviderWrapper extends androidx.core.view.ActionProvider {
    public final ActionProvider innerProvider;
    public final MenuItemWrapper owner;

    public ActionProviderWrapper(MenuItemWrapper owner, ActionProvider innerProvider) {
        super(owner.context);
        this.owner = owner;
        this.innerProvider = innerProvider;
    }

    @Override
    public View onCreateActionView() {
        return this.innerProvider.onCreateActionView();
    }
}
