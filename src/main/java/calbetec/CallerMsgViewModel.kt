package calbetec

import android.content.Context
import android.provider.Telephony
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.ViewModel
import com.syledor.callerid.extensions.prefsHelper

/**
 * Model of the caller-ID screen's message page: the latest messages exchanged with the number of
 * the last call, read from the phone's SMS store.
 */
class CallerMsgViewModel(private val appContext: Context) : ViewModel() {

    val messages = ObservableData<List<CallerItem>>()

    /** Reads the messages (needs READ_SMS) and publishes them; call off the main thread. */
    fun loadMessages() {
        val number = appContext.prefsHelper.callPhoneNumber
            ?.takeIf { it.isNotEmpty() && it != "Unknown" }
        if (number == null) {
            messages.postValue(emptyList())
            return
        }
        val result = ArrayList<CallerItem>()
        try {
            appContext.contentResolver.query(
                Telephony.Sms.CONTENT_URI,
                arrayOf(
                    Telephony.Sms._ID, Telephony.Sms.THREAD_ID, Telephony.Sms.ADDRESS,
                    Telephony.Sms.BODY, Telephony.Sms.DATE, Telephony.Sms.TYPE
                ),
                null, null, Telephony.Sms.DEFAULT_SORT_ORDER
            )?.use { cursor ->
                while (cursor.moveToNext() && result.size < MAX_MESSAGES) {
                    val address = cursor.getString(2) ?: continue
                    if (!PhoneNumberUtils.compare(address, number)) continue
                    result.add(
                        CallerItem(
                            id = cursor.getLong(0),
                            threadId = cursor.getLong(1),
                            address = address,
                            body = cursor.getString(3).orEmpty(),
                            date = cursor.getLong(4),
                            type = cursor.getInt(5)
                        )
                    )
                }
            }
        } catch (e: SecurityException) {
        } catch (e: IllegalArgumentException) {
        }
        messages.postValue(result)
    }

    companion object {
        const val MAX_MESSAGES = 5
    }
}
