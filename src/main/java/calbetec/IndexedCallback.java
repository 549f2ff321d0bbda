package calbetec;

import android.telephony.SubscriptionManager;

/**
 * Callback whose behaviour depends on kind. Kind 4: the MmsConfigLoader's listener; when the
 * active subscriptions change, the per-subscription configs are loaded again.
 */
public final class IndexedCallback extends SubscriptionManager.OnSubscriptionsChangedListener {
    public final Object owner;
    public final int kind;

    public IndexedCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onSubscriptionsChanged() {
        switch (this.kind) {
            case 4:
                MmsConfigLoader loader = (MmsConfigLoader) this.owner;
                if (loader.context != null && loader.subscriptionManager != null) {
                    loader.load(loader.context);
                }
                return;
            default:
                return;
        }
    }
}
