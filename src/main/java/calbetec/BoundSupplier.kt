package calbetec

import android.telephony.SmsMessage

/**
 * Kind 8: how the text goes out as SMS, as SmsMessage.calculateLength gives it (messages, code
 * units used, code units left, encoding).
 */
class BoundSupplier(val kind: Int, val text: CharSequence?, val model: Any?) : Producer {

    override fun invoke(): Any? = SmsMessage.calculateLength(text ?: "", false)
}
