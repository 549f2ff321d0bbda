package calbetec

import com.raldavex.messenger.activitys.App_Main_Msg

/**
 * Coroutine body that checks for existing purchases and then queries the products,
 * using the billing manager of [activity].
 */
class BillingRefreshLambda(
    val activity: App_Main_Msg,
) {
    suspend fun invokeSuspend() {
        // Reading the lateinit property fails early while it is still uninitialised.
        activity.threadHelper
        // Purchases are checked before products are queried, in that order, on every run.
        activity.billingManager.checkForPurchases()
        activity.billingManager.queryProducts()
    }
}
