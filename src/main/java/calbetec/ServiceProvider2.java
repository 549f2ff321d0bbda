/*
 * Factory that builds a new service object on each get call; type chooses which service is built
 * and how the three stored providers are read.
 */
package calbetec;

import android.content.Context;

public final class ServiceProvider2 implements InstanceFactory {
    public final int type;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final InstanceFactory thirdProvider;

    public ServiceProvider2(Provider provider, Provider provider2, InstanceFactory factory, int i) {
        this.type = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = factory;
    }

    @Override
    public final Object get() {
        // Type 0 casts the third provider to DependencyFactory and builds a ContextBoundService
        // from a Context, a ServiceConfig and that dependency. Any other type builds a
        // CompositeService from a fresh PlatformBridge and ModeHandler plus values from the three
        // providers. Those providers must then be a RegistryInfoFactory, a SchedulerFactory and a
        // ServiceFactory2, or the casts throw.
        switch (this.type) {
            case 0:
                Context context = (Context) this.firstProvider.get();
                ServiceConfig config = (ServiceConfig) this.secondProvider.get();
                ServiceDependency dependency = (ServiceDependency) ((DependencyFactory) this.thirdProvider).get();
                return new ContextBoundService(context, config, dependency);
            default:
                PlatformBridge platformBridge = new PlatformBridge(3);
                ModeHandler modeHandler = new ModeHandler(29);
                RegistryInfo registryInfo = (RegistryInfo) ((RegistryInfoFactory) this.firstProvider).get();
                BackgroundScheduler scheduler = (BackgroundScheduler) ((SchedulerFactory) this.secondProvider).get();
                ExecutorBundle executorBundle = (ExecutorBundle) ((ServiceFactory2) this.thirdProvider).get();
                return new CompositeService(platformBridge, modeHandler, registryInfo, scheduler, executorBundle);
        }
    }
}
