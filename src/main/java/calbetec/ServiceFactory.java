package calbetec;

import android.content.Context;

import com.raldavex.messenger.reposms.Msg_schedule_repo;

/**
 * index 0 builds a ScheduledMessageFlow; any other index builds a ScheduleCoordinator. The providers
 * are cast to the types each branch expects, so they must be wired to match the index.
 */
public final class ServiceFactory implements ValueFactory {
    public final int index;
    public final Provider contextProvider;
    public final Provider repoProvider;
    public final ValueFactory sourceProvider;

    public ServiceFactory(Provider provider, Provider provider2, ValueFactory valueFactory, int i) {
        this.index = i;
        this.contextProvider = provider;
        this.repoProvider = provider2;
        this.sourceProvider = valueFactory;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return new ScheduledMessageFlow((Context) this.contextProvider.get(), (Msg_schedule_repo) this.repoProvider.get(), (BadgeUpdateUseCase) ((ScheduleComponentFactory) this.sourceProvider).get());
            default:
                return new ScheduleCoordinator((ScheduleDependency) this.contextProvider.get(), (Msg_schedule_repo) this.repoProvider.get(), (ScheduledMessageFlow) ((ServiceFactory) this.sourceProvider).get());
        }
    }
}
