package calbetec

import android.telephony.SubscriptionInfo

/** One active SIM of the phone (its subscription). */
class v4(@JvmField val subscriptionInfo: SubscriptionInfo) {
    override fun toString() = "v4(${subscriptionInfo.subscriptionId})"
}

/** The phone's active SIMs, in the phone's order (none without the permission). */
fun ContactDataSource.activeSubscriptions(): List<v4> = (activeSubscriptionInfoList ?: emptyList()).map { v4(it) }
