/*
 * Builds an MmsConfig for each active subscription from a context whose configuration carries that
 * subscription's mcc/mnc, then replaces the contents of configsBySubId with the new set under the
 * map's lock. A subscription that reports both mcc and mnc as zero borrows the values from
 * this.context's resources. If the active list is null or empty, an error is logged and the
 * existing map is left as it was. The context and subscriptionManager fields must be set before
 * load is called.
 */
package calbetec;

import android.content.Context;
import android.content.res.Configuration;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.ArrayMap;

import java.util.Iterator;
import java.util.List;

public final class MmsConfigLoader {
    public Context context;
    public SubscriptionManager subscriptionManager;
    public static volatile MmsConfigLoader instance = new MmsConfigLoader();
    public final IndexedCallback helper = new IndexedCallback(this, 4);
    /**
     * Keyed by subscription id; readers should synchronize on this map, as load does, to see a
     * complete set.
     */
    public final ArrayMap configsBySubId = new ArrayMap();

    public final void load(Context context) {
        List activeSubInfoList = subscriptionManager.getActiveSubscriptionInfoList();
        if (activeSubInfoList == null || activeSubInfoList.size() < 1) {
            Log2.logError("MmsConfigManager.load -- empty getActiveSubInfoList");
        } else {
            // Filled without holding the lock, so the lock is held only for the swap.
            ArrayMap newMap = new ArrayMap();
            Iterator subscriptionInfoIterator = activeSubInfoList.iterator();
            while (true) {
                if (subscriptionInfoIterator.hasNext()) {
                    SubscriptionInfo subInfo = (SubscriptionInfo) subscriptionInfoIterator.next();
                    Configuration overrideConfiguration = new Configuration();
                    // Only the pair 0/0 counts as missing; for example, mcc 310 with mnc 0 keeps
                    // the subscription's own values.
                    if (subInfo.getMcc() == 0 && subInfo.getMnc() == 0) {
                        // The subscription has no mcc/mnc, so the main context's values are used.
                        Configuration systemConfiguration = this.context.getResources().getConfiguration();
                        overrideConfiguration.mcc = systemConfiguration.mcc;
                        overrideConfiguration.mnc = systemConfiguration.mnc;
                        Log2.logInfo("MmsConfigManager.load -- no mcc/mnc for sub: " + subInfo
                                + " using mcc/mnc from main context: " + overrideConfiguration.mcc + "/" + overrideConfiguration.mnc);
                    } else {
                        Log2.logInfo("MmsConfigManager.load -- mcc/mnc for sub: " + subInfo);
                        overrideConfiguration.mcc = subInfo.getMcc();
                        overrideConfiguration.mnc = subInfo.getMnc();
                    }
                    // The base here is the context argument, while the fallback mcc/mnc above come
                    // from the context field.
                    Context overridenContext = context.createConfigurationContext(overrideConfiguration);

                    newMap.put(subInfo.getSubscriptionId(), new MmsConfig(overridenContext, 0));
                } else {
                    // Clearing and refilling in one block drops subscriptions that are no longer
                    // active and lets a synchronized reader see only the old set or the new one.
                    synchronized (this.configsBySubId) {
                        configsBySubId.clear();
                        configsBySubId.putAll(newMap);
                    }
                    return;
                }
            }
        }
    }
}
