package calbetec;

import io.reactivex.Flowable;

// The alarm update a new scheduled message needs, as the graph hands it out
public interface ScheduleRepoSource {
    Flowable buildObservable(Object params);
}
