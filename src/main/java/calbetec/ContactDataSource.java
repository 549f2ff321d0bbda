package calbetec;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's active SIM subscriptions, read when the app may read the phone state.
 */
public final class ContactDataSource {
    public final Context context;
    public final PermissionManager permissions;
    public final SubscriptionManager subscriptionManager;

    public ContactDataSource(Context context, PermissionManager permissions) {
        this.context = context;
        this.permissions = permissions;
        this.subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public List<SubscriptionInfo> getActiveSubscriptionInfoList() {
        if (subscriptionManager == null || !permissions.hasPermission("android.permission.READ_PHONE_STATE")) {
            return new ArrayList<>();
        }
        List<SubscriptionInfo> list = subscriptionManager.getActiveSubscriptionInfoList();
        return list != null ? list : new ArrayList<>();
    }
}
