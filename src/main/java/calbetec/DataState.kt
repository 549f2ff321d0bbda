package calbetec

import com.syledor.callerid.db.entity.ReminderEntity

/**
 * State of the reminder list: loading, loaded, or failed.
 */
sealed class DataState {
    object Loading : DataState()

    data class Success(val list: List<ReminderEntity>) : DataState()

    data class Error(val throwable: Throwable) : DataState()
}
