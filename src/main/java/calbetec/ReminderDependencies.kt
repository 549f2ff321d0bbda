package calbetec

import android.content.Context
import com.syledor.callerid.CallerIdSDKApplication
import com.syledor.callerid.repository.ReminderRepository

/**
 * The reminder repository for code that only has a context (alarm receiver, notification job):
 * the application's when it is a [CallerIdSDKApplication], else one built for [context].
 */
class ReminderDependencies(private val context: Context) {

    val reminderRepository: ReminderRepository by lazy {
        val app = context.applicationContext as? CallerIdSDKApplication
        (app?.appProvider ?: AppModule(context)).provideReminderRepositoryImpl()
    }
}
