@file:JvmName("FeedbackSenderKt")

package com.raldavex.messenger.activitys

import calbetec.SwitchClickListener

/**
 * Sends the feedback of the screen: the e-mail with the text, the stars and the device's details
 * (SwitchClickListener case 11), with the country the screen worked out.
 */
fun FeedbackActivity.sendFeedback(countryCode: String?) {
    SwitchClickListener(11, this, countryCode).onClick(null)
}
