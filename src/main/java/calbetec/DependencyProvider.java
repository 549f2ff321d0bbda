package calbetec;

import android.app.Activity;
import android.os.BaseBundle;

import com.raldavex.messenger.All_ui.msgreply.Qu_base_act;
import com.raldavex.messenger.All_ui.photos.Act__gallery;
import com.raldavex.messenger.pref_noti.Pref_noti_act;
import com.raldavex.messenger.reposms.Msg_schedule_repo;
import com.raldavex.messenger.reposms.Repo_sync;

// Injection providers; kind selects which dependency is built.
public final class DependencyProvider implements Provider2 {
    /**
     * Object cast in get() according to kind: a module, a holder, or a provider.
     */
    public final Object source;
    public final Provider provider;
    /**
     * Selects the dependency built in get(); kinds above 11 all build ScheduleRepoImpl.
     */
    public final int kind;

    public DependencyProvider(Object obj, Provider2 provider, int i) {
        this.kind = i;
        this.source = obj;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                DependencyModule dependencyModule = (DependencyModule) this.source;
                SourceRepo sourceRepo = (SourceRepo) ((ProviderFactory) this.provider).get();
                // getClass() only forces a null check on the module; the provided value is
                // returned unchanged.
                dependencyModule.getClass();
                return sourceRepo;
            case 1:
                DependencyModule dependencyModule2 = (DependencyModule) this.source;
                Act__gallery act__gallery = (Act__gallery) ((ActivityHolder) this.provider).activity;
                dependencyModule2.getClass();
                Intrinsics.checkNotNullParameter(act__gallery, "activity");
                // The id comes from the gallery activity's lazily held value (the part it opened on), unboxed to long.
                return ((Number) act__gallery.getPageStateHolder().getValue()).longValue();
            case 2:
                TagHolder tagHolder = (TagHolder) this.source;
                SchedulePresenter schedulePresenter = (SchedulePresenter) ((PresenterProvider) this.provider).get();
                tagHolder.getClass();
                return schedulePresenter;
            case 3:
                ModuleHolder moduleHolder = (ModuleHolder) this.source;
                ChatRepo chatRepo = (ChatRepo) ((ModelProvider) this.provider).get();
                moduleHolder.getClass();
                return chatRepo;
            case 4:
                DependencyModule dependencyModule3 = (DependencyModule) this.source;
                ContactRepo contactRepo = (ContactRepo) ((ModelProvider) this.provider).get();
                dependencyModule3.getClass();
                return contactRepo;
            case 5:
                DependencyModule dependencyModule4 = (DependencyModule) this.source;
                Activity activity = (Qu_base_act) ((ActivityHolder) this.provider).activity;
                dependencyModule4.getClass();
                Intrinsics.checkNotNullParameter(activity, "activity");
                BaseBundle extras = activity.getIntent().getExtras();
                // Missing extras give thread id 0; a present bundle without "threadId" also yields
                // 0 from getLong.
                return extras != null ? extras.getLong("threadId") : 0L;
            case 6:
                TagHolder tagHolder2 = (TagHolder) this.source;
                PresenterImpl presenterImpl = (PresenterImpl) ((PresenterProvider) this.provider).get();
                tagHolder2.getClass();
                return presenterImpl;
            case 7:
                TagHolder tagHolder3 = (TagHolder) this.source;
                Activity activity2 = (Pref_noti_act) ((ActivityHolder) this.provider).activity;
                tagHolder3.getClass();
                Intrinsics.checkNotNullParameter(activity2, "activity");
                BaseBundle extras2 = activity2.getIntent().getExtras();
                return extras2 != null ? extras2.getLong("threadId") : 0L;
            case 8:
                ServiceProvider serviceProvider = (ServiceProvider) this.source;
                // Each call builds a new ServiceBundle; nothing is cached here.
                return new ServiceBundle((ThreadSource) serviceProvider.get(), (ContactSource) this.provider.get());
            case 9:
                ComposeModule appModule = (ComposeModule) this.source;
                Object adsRepo = this.provider.get();
                appModule.getClass();
                return adsRepo;
            case 10:
                Provider provider = (Provider) this.source;
                // The second argument is itself a DependencyProvider, so its own kind decides what
                // is built for the bundle.
                return new SyncService((Repo_sync) provider.get(), (ServiceBundle) ((DependencyProvider) this.provider).get());
            case 11:
                return new ThreadSync((ThreadRepo) ((ActivityHolder) this.source).get(), (ThreadProvider) ((ServiceProvider) this.provider).get());
            default:
                Provider provider2 = (Provider) this.source;
                return new ScheduleRepoImpl((Msg_schedule_repo) provider2.get(), (ScheduleRepoSource) ((ServiceFactory) this.provider).get());
        }
    }
}
