/*
 * Creates one reminder dependency per call, chosen by index: the database, its reminder DAO, the
 * alarm service, or a repository built from the module's alarm manager and DAO values.
 */
package calbetec

import android.app.AlarmManager
import android.content.Context
import com.syledor.callerid.db.CallEndDB
import com.syledor.callerid.db.dao.ReminderDao
import com.syledor.callerid.repository.ReminderRepositoryImpl

class ReminderProvider(val module: AppModule, val index: Int) : () -> Any {
    /**
     * Any index other than 0, 1 or 2 builds a new repository.
     */
    override fun invoke() = when (index) {
        0 -> CallEndDB.getInstance(module.appContext)
        1 -> (module.callEndDb.value as CallEndDB).reminderDao()
        2 -> module.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        else -> ReminderRepositoryImpl(module.context,
                (module.alarmManager.value as AlarmManager),
                (module.reminderDao.value as ReminderDao))
    }
}
