package calbetec;

/**
 * Holds the two clocks, the registry, the background scheduler and the executor bundle of the service graph.
 */
public final class CompositeService {
    public final ClockSource eventClock;
    public final ClockSource uptimeClock;
    public final RegistryInfo registryInfo;
    public final BackgroundScheduler scheduler;
    public final ExecutorBundle executorBundle;

    public CompositeService(PlatformBridge eventClock, ModeHandler uptimeClock, RegistryInfo registryInfo, BackgroundScheduler scheduler, ExecutorBundle executorBundle) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.registryInfo = registryInfo;
        this.scheduler = scheduler;
        this.executorBundle = executorBundle;
    }
}
