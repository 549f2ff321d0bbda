package com.raldavex.messenger.general.exts

import apk.tool.patcher.Premium
import calbetec.AdConfigBuilder
import calbetec.AdConfigFactory
import calbetec.BillingClientImpl
import calbetec.BillingManager
import calbetec.BillingResult
import calbetec.BillingStateListener
import calbetec.Continuation
import calbetec.Product
import calbetec.PurchasesResponseListener
import calbetec.SkuDetails
import calbetec.SkuParams
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzbs
import com.raldavex.messenger.activitys.App_Main_Msg
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume

/**
 * The app's upgrade status: whether the billing service reports the "lifetimenoads" purchase as
 * owned. It starts from the purchase recorded on this install (Premium.Premium()) and follows
 * every check of the owned purchases.
 */
class Managebilling : BillingManager {
    private val upgradeStatus: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(Premium.Premium())

    /** The products the billing service offers, after queryProducts. */
    @Volatile
    var products: List<SkuDetails> = emptyList()
        private set

    override fun getUpgradeStatus(): Observable<Boolean> = upgradeStatus

    /** Asks the billing service which purchases are owned and updates the upgrade status. */
    suspend fun checkForPurchases() {
        val client = connect() ?: return
        val purchases = suspendCancellableCoroutine<List<Purchase>> { continuation ->
            client.queryPurchases("inapp", object : PurchasesResponseListener {
                override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<*>?) {
                    val owned = if (billingResult.responseCode == 0 && purchases != null) purchases.filterIsInstance<Purchase>() else emptyList()
                    if (continuation.isActive) continuation.resume(owned)
                }
            })
        }
        client.endConnection()
        upgradeStatus.onNext(purchases.any { purchase -> purchase.OooO00o().any { it.equals(PRODUCT_ID, ignoreCase = true) } })
    }

    /** Asks the billing service for the details (the price) of the app's product. */
    suspend fun queryProducts() {
        val client = connect() ?: return
        val params = SkuParams(zzbs.zzj(listOf(Product())))
        val details = suspendCancellableCoroutine<List<SkuDetails>> { continuation ->
            client.queryProductDetails(params) { found -> if (continuation.isActive) continuation.resume(found) }
        }
        client.endConnection()
        products = details
    }

    override fun checkForPurchases(continuation: Continuation<*>?): Any? = runFor(continuation) { checkForPurchases() }

    override fun queryProducts(continuation: Continuation<*>?): Any? = runFor(continuation) { queryProducts() }

    /** The suspend-style entry for Java callers: the work runs, then the continuation resumes. */
    private fun runFor(continuation: Continuation<*>?, work: suspend () -> Unit): Any? {
        GlobalScope.launch {
            work()
            continuation?.resumeWith(Unit)
        }
        return COROUTINE_SUSPENDED
    }

    private suspend fun connect(): BillingClientImpl? {
        val context = App_Main_Msg.appContext ?: return null
        val builder = AdConfigBuilder(context)
        builder.factory = AdConfigFactory(9)
        val client = builder.build()
        val connected = suspendCancellableCoroutine<Boolean> { continuation ->
            client.setListener(object : BillingStateListener {
                override fun onPurchaseResult(billingResult: BillingResult) {
                    if (continuation.isActive) continuation.resume(billingResult.responseCode == 0)
                }

                override fun onPurchaseDisconnected() {
                    if (continuation.isActive) continuation.resume(false)
                }
            })
        }
        if (!connected) {
            client.endConnection()
            return null
        }
        return client
    }

    companion object {
        const val PRODUCT_ID = "lifetimenoads"
    }
}
