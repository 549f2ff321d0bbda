package calbetec;

import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpecDao;

/**
 * Reads the state of a work spec as a number: 0 when no state is known, else the state's ordinal
 * plus one (see MessageFormatter.isFinished).
 */
public final class WorkStateDao {
    public final WorkSpecDao workSpecDao;

    public WorkStateDao(WorkSpecDao workSpecDao) {
        this.workSpecDao = workSpecDao;
    }

    public int getState(String id) {
        WorkInfo.State state = workSpecDao.getState(id);
        return state == null ? 0 : state.ordinal() + 1;
    }
}
