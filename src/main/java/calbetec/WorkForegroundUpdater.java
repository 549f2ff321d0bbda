/*
 * Gathers the clock, the foreground processor and the work-spec DAO taken from the given
 * WorkDatabase. It also builds a WorkStateDao on that same DAO.
 */
package calbetec;

import androidx.work.Clock;
import androidx.work.Logger;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;

public final class WorkForegroundUpdater {
    public final Clock clock;
    public final ForegroundProcessor processor;
    public final WorkSpecDao workSpecDao;
    public final WorkStateDao dao;

    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase workDatabase, DefaultClock clock, Processor processor) {
        this.clock = clock;
        this.processor = processor;
        this.workSpecDao = workDatabase.workSpecDao();
        // Must come after workSpecDao is assigned, because it wraps that instance.
        this.dao = new WorkStateDao(this.workSpecDao);
    }
}
