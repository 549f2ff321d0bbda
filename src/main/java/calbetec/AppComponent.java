/*
 * Dependency container whose public provider and factory fields are filled from outside, then read
 * by its factory and accessor methods. Methods named create and new build a fresh object graph on
 * every call from the context, preference, color and number-util providers, while require methods
 * fetch one object from a provider and run it through NullChecks.checkNotNull before returning it.
 * The remaining accessors hand those objects to other code, some through the require checks and
 * some by casting the provider result directly. Any field a method reads must be assigned before
 * that method runs, since a null field throws NullPointerException on get().
 */
package calbetec;

import android.content.Context;

import com.raldavex.messenger.general.Item_adp_menu;
import com.raldavex.messenger.general.Nav_Msg;
import com.raldavex.messenger.general.Msg_Q_DIal;
import com.raldavex.messenger.general.exts.FontProvider;
import com.raldavex.messenger.general.exts.Managebilling;
import com.raldavex.messenger.general.exts.Msg_shortcut;
import com.raldavex.messenger.general.exts.QUick_msg_Notification;
import com.raldavex.messenger.general.exts.Quick_color;
import com.raldavex.messenger.general.exts.Quick_date_format;
import com.raldavex.messenger.general.exts.Styler_txtview;
import com.raldavex.messenger.reposms.ContactRepositoryImpl;
import com.raldavex.messenger.reposms.ConversationRepositoryImpl;
import com.raldavex.messenger.reposms.MessageRepositoryImpl;
import com.raldavex.messenger.reposms.SyncRepositoryImpl;
import com.raldavex.messenger.util.Number_util;
import com.raldavex.messenger.util.Pref_msg;

public final class AppComponent {

    /**
     * None of these fields is set in this class; each stays null until the graph-building code
     * assigns it.
     */
    public SwitchFactory helperDepsA;
    public ProviderRef helperProviderA;
    public ProviderRef contextProvider;
    public ProviderRef newConversationRepository;
    public ProviderRef helperProviderB;
    public ProviderRef getBillingManager;
    public ProviderRef helperProviderC;
    public ProviderRef billingProvider;
    public SwitchFactory helperDepsB;
    public SwitchFactory helperDepsC;
    public SwitchFactory helperDepsD;
    public SwitchFactory helperDepsE;
    public SwitchFactory helperDepsF;
    public SwitchFactory helperDepsG;
    public FactoryHolder helperFactoryH;
    public FactoryHolder helperFactoryL;
    public SwitchFactory helperDepsH;
    public SwitchFactory helperDepsI;
    public SwitchFactory helperDepsJ;
    public SwitchFactory helperDepsK;
    public SwitchFactory helperDepsL;
    public SwitchFactory helperDepsM;
    public SwitchFactory helperDepsN;
    public SwitchFactory helperDepsO;
    public SwitchFactory helperDepsP;
    public SwitchFactory helperDepsQ;
    public ObjectFactory helperFactoryA;
    public SwitchFactory helperDepsR;
    public SwitchFactory helperDepsS;
    public SwitchFactory helperDepsT;
    public SwitchFactory databaseDeps;
    public ServiceProvider helperFactoryB;
    public SwitchFactory syncDeps;
    public LinkedFactory messageFactory;
    public SwitchFactory menuDeps;
    public SwitchFactory notifyDeps;
    public SwitchFactory switchDepsA;
    public SwitchFactory switchDepsB;
    public SwitchFactory switchDepsC;
    public SwitchFactory switchDepsD;
    public SwitchFactory switchDepsE;
    public ProviderRef helperProviderD;
    public ValueProvider lazyHolderA;
    public ProviderRef helperProviderE;
    public ProviderRef helperProviderF;
    public ValueProvider lazyHolderB;
    public ProviderRef blockManagerProvider;
    public RepoProvider helperDepsU;
    public RepoProvider helperDepsV;
    public ContextProvider helperDepsW;
    public ServiceProvider helperFactoryC;
    public ServiceProvider helperFactoryD;
    public ServiceProvider helperFactoryE;
    public ServiceProvider helperFactoryI;
    public ValueProvider lazyHolderC;
    public ProviderRef syncRepoProvider;
    public RepoProvider helperDepsX;
    public ProviderRef managebillingProvider;
    public ProviderRef messageRepoProvider;
    public ValueProvider lazyHolderD;
    public ProviderRef notificationProvider;
    public ServiceProvider helperFactoryJ;
    public ValueProvider lazyHolderE;
    public ProviderRef helperProviderG;
    public RepoProvider helperDepsY;
    public ProviderRef helperProviderH;
    public ProviderRef helperProviderI;
    public ProviderRef helperProviderJ;
    public ServiceProvider helperFactoryK;
    public ServiceProvider helperFactoryM;
    public ProviderRef stylerFontProvider;
    public RepoProvider helperDepsZ;
    public DependencyProvider helperFactoryG;
    public BinaryFactory messageRepoFactory;
    public ServiceProvider helperFactoryN;
    public ValueProvider lazyHolderF;
    public ValueProvider lazyHolderG;
    public DependencyProvider helperFactoryF;
    public BinaryFactory conversationRepoFactory;
    public ProviderRef helperProviderK;
    public ProviderRef helperProviderL;
    public ValueProvider lazyHolderH;

    /**
     * Builds a new dialog on each call; contextProvider is read twice, and the menu adapter takes
     * the object from managebillingProvider cast to Quick_color.
     */
    public final Msg_Q_DIal createQuickDial() {
        return new Msg_Q_DIal((Context) this.contextProvider.get(), new Item_adp_menu((Context) this.contextProvider.get(), (Quick_color) this.managebillingProvider.get()));
    }

    /**
     * The shortcut helper gets a newly built conversation repository plus the provider-held
     * message repository, so this call goes through the message-repository check in
     * requireMessageRepository.
     */
    public final BadgeUpdater createBadgeUpdater() {
        return new BadgeUpdater(new Msg_shortcut((Context) this.contextProvider.get(), this.createConversationRepository(), this.requireMessageRepository()), new NotifyHelper((Context) this.contextProvider.get()));
    }

    /**
     * Returns the provider's instance cast to SmsBlockingDelegate, after passing it to
     * NullChecks.checkNotNull labelled "manager"; the other require methods follow the same
     * pattern with their own providers.
     */
    public final SmsBlockingDelegate requireBlockingManager() {
        SmsBlockingDelegate manager = (SmsBlockingDelegate) this.blockManagerProvider.get();
        NullChecks.checkNotNull(manager, "manager");
        return manager;
    }

    /**
     * createConversationRepository is called three times here and once more inside
     * createReadMessageSource through createBadgeUpdater, so one call builds four separate
     * ConversationRepositoryImpl objects, not one shared repository.
     */
    public final BlockParams createBlockParams() {
        return new BlockParams(this.requireBlockingManager(), (Context) this.contextProvider.get(), this.createConversationRepository(), (Pref_msg) this.getBillingManager.get(), new ParamsFlowableFactory(1, this.createConversationRepository(), this.createReadMessageSource()), new FlowableDispatch(this.createConversationRepository(), 4));
    }

    public final ConversationRepositoryImpl createConversationRepository() {
        // newConversationRepository is read three times and cast to Number_util each time, two
        // NumberChecker objects are made, and each query gets its own QueryScheduler from
        // createScheduler.
        return new ConversationRepositoryImpl((Context) this.contextProvider.get(), new ContactSource(new NumberMatcher(new NumberFilter(new NumberChecker((Number_util) this.newConversationRepository.get())), new NumberChecker((Number_util) this.newConversationRepository.get()))), new ConversationQuery2((Context) this.contextProvider.get(), this.createScheduler()), new CanonicalAddressQuery((Context) this.contextProvider.get(), this.createScheduler()), (Number_util) this.newConversationRepository.get());
    }

    public final ReadMessageSource createReadMessageSource() {
        // Combines the checked message repository, the checked notification manager and a fresh
        // badge updater, so it fails in the same way as either require method does.
        return new ReadMessageSource(this.requireMessageRepository(), this.requireNotificationManager(), this.createBadgeUpdater());
    }

    public final QueryScheduler createScheduler() {
        // A new scheduler per call; contactSource instead returns the one held by
        // permissionsProvider.
        return new QueryScheduler((Context) this.contextProvider.get());
    }

    public final Managebilling requireBillingManager() {
        // Reads billingProvider, not getBillingManager; getBillingManager supplies the Pref_msg
        // used by createBlockParams and newStyler.
        Managebilling manager = (Managebilling) this.billingProvider.get();
        NullChecks.checkNotNull(manager, "manager");
        return manager;
    }

    public final QUick_msg_Notification requireNotificationManager() {
        QUick_msg_Notification manager = (QUick_msg_Notification) this.notificationProvider.get();
        NullChecks.checkNotNull(manager, "manager");
        return manager;
    }

    public final MessageRepositoryImpl requireMessageRepository() {
        // Same get-then-check pattern as requireBlockingManager, labelled "repository";
        // requireSyncRepository below does the same with syncRepoProvider.
        MessageRepositoryImpl repository = (MessageRepositoryImpl) this.messageRepoProvider.get();
        NullChecks.checkNotNull(repository, "repository");
        return repository;
    }

    public final SyncRepositoryImpl requireSyncRepository() {
        SyncRepositoryImpl repository = (SyncRepositoryImpl) this.syncRepoProvider.get();
        NullChecks.checkNotNull(repository, "repository");
        return repository;
    }

    public final Styler_txtview newStyler() {
        // Preferences come from getBillingManager cast to Pref_msg, colors from
        // managebillingProvider and fonts from stylerFontProvider; a new styler is built on each
        // call.
        return new Styler_txtview((Pref_msg) this.getBillingManager.get(), (Quick_color) this.managebillingProvider.get(), (FontProvider) this.stylerFontProvider.get());
    }

    // Bindings the injectors and screen graphs read; AppGraph.create fills them.
    public ProviderRef quickColorProvider;
    public ProviderRef prefsProvider;
    public ProviderRef prefMsgProvider;
    public ProviderRef phoneNumberUtilsProvider;
    public ProviderRef navigatorProvider;
    public ProviderRef quickDateFormatProvider;
    public ProviderRef manageNightModeProvider;
    public ProviderRef syncManagerProvider;
    public ProviderRef conversationRepoProvider;
    public ProviderRef contactRepoProvider;
    public ProviderRef scheduledRepoProvider;
    public ProviderRef blockingRepoProvider;
    public ProviderRef permissionsProvider;
    public ComponentBinding resourcesBinding;
    public ComponentBinding contextBinding;
    public ComponentBinding navigatorBinding;
    public ComponentBinding dateBinding;
    public ComponentBinding phoneBinding;
    public LinkedFactory conversationFactory;
    public LinkedFactory syncFactory;
    public LinkedFactory notificationFactory;
    public Provider preferencesProvider;
    public Provider formatSource;
    public ValueProvider appValue;
    public ValueProvider permissionValue;
    public RepoProvider contactRepo;
    public RepoProvider attachmentRepo;
    public RepoProvider scheduledRepo;
    public CachedBinding cachedBinding;
    public MembersInjector androidInjector;

    public final MembersInjector androidInjector() {
        // Returns the field as stored, null until it is assigned.
        return this.androidInjector;
    }

    public final ConversationRepositoryImpl conversationRepository() {
        // Returns the provider-held repository, unlike createConversationRepository, which builds
        // a new one on each call; no null check is applied.
        return (ConversationRepositoryImpl) this.conversationRepoProvider.get();
    }

    public final MessageRepositoryImpl messageRepository() {
        // Delegates to the checked getter, while contactRepository below casts the provider result
        // with no check.
        return this.requireMessageRepository();
    }

    public final SyncRepositoryImpl syncRepository() {
        return this.requireSyncRepository();
    }

    public final ContactRepositoryImpl contactRepository() {
        return (ContactRepositoryImpl) this.contactRepoProvider.get();
    }

    public final SmsBlockingDelegate blockingRepository() {
        // blockingRepository, contactResolver and scheduler all delegate to
        // requireBlockingManager, so the three return the same provider-held object.
        return this.requireBlockingManager();
    }

    public final SmsBlockingDelegate contactResolver() {
        return this.requireBlockingManager();
    }

    public final QueryScheduler contactSource() {
        // Casts the permissionsProvider result to QueryScheduler without a null check.
        return (QueryScheduler) this.permissionsProvider.get();
    }

    public final QUick_msg_Notification notificationHelper() {
        return this.requireNotificationManager();
    }

    public final BadgeUpdater reminderScheduler() {
        // Each call returns a newly built BadgeUpdater rather than a stored one.
        return this.createBadgeUpdater();
    }

    public final Styler_txtview scheduleSource() {
        // Each call returns a new Styler_txtview from newStyler.
        return this.newStyler();
    }

    public final ReadMessageSource threadHelper() {
        // Each call builds a new ReadMessageSource with its own badge updater and conversation
        // repository.
        return this.createReadMessageSource();
    }

    // Read as Kotlin properties by the blocked-messages screen.
    public final Context getAppContext() {
        // The same context provider that every factory method in this class reads.
        return (Context) this.contextProvider.get();
    }

    public final Quick_date_format getDateFormat() {
        // Cast without a null check, like getNavMsg below.
        return (Quick_date_format) this.quickDateFormatProvider.get();
    }

    public final Nav_Msg getNavMsg() {
        return (Nav_Msg) this.navigatorProvider.get();
    }

    public final ConversationRepositoryImpl messageRepo() {
        // Returns the shared ConversationRepositoryImpl through conversationRepository(), not the
        // MessageRepositoryImpl.
        return this.conversationRepository();
    }

    // The app's preference store, for the blocked-messages screen.
    public final Pref_msg dataStore() {
        // Reads prefsProvider, while createBlockParams and newStyler take their Pref_msg from
        // getBillingManager.
        return (Pref_msg) this.prefsProvider.get();
    }

    public final SmsBlockingDelegate scheduler() {
        return this.requireBlockingManager();
    }
}
