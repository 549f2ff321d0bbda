package calbetec;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.raldavex.messenger.general.Nav_Msg;
import com.raldavex.messenger.general.exts.FontProvider_Factory;
import com.raldavex.messenger.general.exts.Managebilling_Factory;
import com.raldavex.messenger.general.exts.QUick_msg_Notification;
import com.raldavex.messenger.general.exts.Quick_color;
import com.raldavex.messenger.general.exts.Quick_date_format_Factory;
import com.raldavex.messenger.reposms.BlockingRepositoryImpl;
import com.raldavex.messenger.reposms.ContactRepositoryImpl;
import com.raldavex.messenger.reposms.ConversationRepositoryImpl;
import com.raldavex.messenger.reposms.MessageRepositoryImpl;
import com.raldavex.messenger.reposms.ScheduledMessageRepositoryImpl;
import com.raldavex.messenger.reposms.SyncRepositoryImpl;
import com.raldavex.messenger.util.Manage_night_mod;
import com.raldavex.messenger.util.Number_util;
import com.raldavex.messenger.util.Pref_msg;

/**
 * Builds the app graph: the AppComponent with every binding the injectors read, and the injector
 * of the activities, receivers and services (AppInjectors).
 */
public final class AppGraph {
    private AppGraph() {
    }

    public static AppComponent create(Application application) {
        AppComponent c = new AppComponent();
        Context context = application;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        AppModuleHolder appModule = new AppModuleHolder(application);
        c.contextProvider = ProviderRef.of(context);
        // The alarms of scheduled messages (the compose graph's ScheduleCoordinator reads it).
        c.appValue = new ValueProvider(new BootContacts(context), 15);

        // Component-wide objects, each built once on first use.
        c.newConversationRepository = new ProviderRef(() -> new Number_util(context));
        c.phoneNumberUtilsProvider = c.newConversationRepository;
        c.getBillingManager = new ProviderRef(() -> new Pref_msg(context, new PreferenceStore(sharedPreferences)));
        c.prefsProvider = c.getBillingManager;
        c.prefMsgProvider = c.getBillingManager;
        c.managebillingProvider = new ProviderRef(() -> new Quick_color(context, (Pref_msg) c.prefsProvider.get()));
        c.quickColorProvider = c.managebillingProvider;
        c.billingProvider = new ProviderRef(Managebilling_Factory.create()::get);
        c.quickDateFormatProvider = new ProviderRef(Quick_date_format_Factory.create(c.contextProvider)::get);
        c.formatSource = c.quickDateFormatProvider;
        c.stylerFontProvider = new ProviderRef(FontProvider_Factory.create(c.contextProvider)::get);
        c.navigatorProvider = new ProviderRef(() -> new Nav_Msg(context));
        c.permissionsProvider = new ProviderRef(c::createScheduler);
        c.permissionValue = new ValueProvider(c.permissionsProvider.get(), 15);
        c.syncManagerProvider = new ProviderRef(SyncManager::new);
        c.manageNightModeProvider = new ProviderRef(() -> new Manage_night_mod(context, (Pref_msg) c.prefsProvider.get()));

        c.conversationRepoProvider = new ProviderRef(c::createConversationRepository);
        c.syncRepoProvider = new ProviderRef(() -> new SyncRepositoryImpl(context, c.conversationRepository(),
                new ConversationQuery2(context, c.createScheduler()), new CanonicalAddressQuery(context, c.createScheduler()),
                new MmsPartQuery(context)));
        c.messageRepoProvider = new ProviderRef(() -> new MessageRepositoryImpl(context, (Pref_msg) c.prefsProvider.get(), c.requireSyncRepository()));
        c.contactRepoProvider = new ProviderRef(() -> new ContactRepositoryImpl(context, (Pref_msg) c.prefsProvider.get()));
        c.scheduledRepoProvider = new ProviderRef(ScheduledMessageRepositoryImpl::new);
        c.blockingRepoProvider = new ProviderRef(() -> new BlockingRepositoryImpl((Number_util) c.phoneNumberUtilsProvider.get()));
        c.notificationProvider = new ProviderRef(() -> new QUick_msg_Notification(context, c.conversationRepository(),
                (Pref_msg) c.prefsProvider.get(), c.requireMessageRepository()));
        c.blockManagerProvider = new ProviderRef(() -> new SmsBlockingDelegate((Pref_msg) c.prefsProvider.get(),
                new BlockClientMsg(context), new BlockListManager(context),
                new MsgQuickBlockClient((BlockingRepositoryImpl) c.blockingRepoProvider.get()), new QuickAnsBlockClient(context)));

        // The bindings the compose screen's graph is built from.
        c.resourcesBinding = new ComponentBinding(c.quickColorProvider);
        c.contextBinding = new ComponentBinding(c.contextProvider);
        c.navigatorBinding = new ComponentBinding(c.navigatorProvider);
        c.dateBinding = new ComponentBinding(c.phoneNumberUtilsProvider);
        c.phoneBinding = new ComponentBinding(c.prefsProvider);
        c.conversationFactory = new LinkedFactory(c.conversationRepoProvider);
        c.messageFactory = new LinkedFactory(c.messageRepoProvider);
        c.notificationFactory = new LinkedFactory(c.billingProvider);
        c.syncFactory = new LinkedFactory(c.scheduledRepoProvider);
        c.preferencesProvider = c::createBadgeUpdater;
        c.contactRepo = new RepoProvider(appModule, c.notificationProvider::get, 3);
        c.attachmentRepo = new RepoProvider(appModule, c.contactRepoProvider::get, 1);
        c.scheduledRepo = new RepoProvider(appModule, c.syncManagerProvider::get, 0);
        c.cachedBinding = new CachedBinding(c::createReadMessageSource);

        c.androidInjector = AppInjectors.create(c);
        return c;
    }
}
