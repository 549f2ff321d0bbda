/*
 * Records one activity per provider and later turns it into an injector built from the shared
 * AppComponent. The fixed index chosen at construction decides, in both dispatch and
 * createConsumer, which activity class is expected and which module and injector are made. Callers
 * must call dispatch with an instance of that class before createConsumer, or createConsumer
 * throws IllegalStateException. The module field is filled on the first createConsumer call and
 * reused by later calls on the same provider, while each dispatch overwrites the stored activity.
 */
package calbetec;

import com.raldavex.messenger.All_ui.msgcompose.Act__compose;
import com.raldavex.messenger.All_ui.msgreply.Qu_base_act;
import com.raldavex.messenger.All_ui.msgtime.Act_schedule;
import com.raldavex.messenger.All_ui.photos.Act__gallery;
import com.raldavex.messenger.activitys.Act_contact;
import com.raldavex.messenger.general.exts.Quick_format_message_Factory;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.home.Home_actModule;
import com.raldavex.messenger.pref_noti.Pref_noti_act;

// Builds the injector for the seeded activity; the module is created on first use.
public final class ActivitySwitchingProvider extends ActivityHolder {
    // The seed from dispatch is ActivityHolder.activity. createConsumer requires it to be non-null
    // and, for the compose case, wraps it in a ValueProvider.
    public final int index;
    /**
     * Starts null. Within this class it is set only in the createConsumer case that matches the
     * fixed index, so later casts see the type that case created. In the compose case the same
     * instance feeds every ModuleFactory and the final DependencyProvider.
     */
    public Object module;
    /**
     * Source of every binding, factory and repository handed to the injectors; the same reference
     * is passed on, so injectors from one provider draw on one component object.
     */
    public final AppComponent component;

    /**
     * The index fixes the mapping for the provider's lifetime: 0 Act__compose, 1 Act__gallery, 2
     * Act_contact, 3 Act_schedule, 4 Home_act, 5 Pref_noti_act, and any other value, negative
     * included, Qu_base_act.
     */
    public ActivitySwitchingProvider(AppComponent appComponent, int i) {
        this.index = i;
        this.component = appComponent;
    }

    /**
     * Each case first creates the module if it is still null, then returns an injector only when
     * dispatch has stored an activity. Otherwise it records the expected class in cls and falls to
     * the single throw at the end, so the module is created even on a call that ends by throwing.
     */
    @Override // calbetec.ConsumerProvider
    public final ObjectConsumer createConsumer() {
        // Stays null only on paths that return; every case that breaks assigns it first, so the
        // message at the end always names a class.
        Class<?> cls = null;
        switch (this.index) {
            case 0:
                // Casting null is allowed in Java, so this test works before any module exists.
                if ((ComposeModule) this.module == null) {
                    this.module = new ComposeModule(6);
                }
                if (((Act__compose) this.activity) != null) {
                    // The injector's fields are assigned in this order because the block from
                    // secondaryFactory onward reads several of them back and casts them; moving
                    // those reads above their assignments would pass null into ComposeFactory.
                    ComposeInjector composeInjector = new ComposeInjector(0);
                    composeInjector.graph = this.component;
                    ComponentBinding resources = this.component.resourcesBinding;
                    ComponentBinding context = this.component.contextBinding;
                    // The three PairFactory objects share the same resources and context bindings
                    // and differ only in the trailing argument, 1, 2 and 0; all three feed
                    // primaryAnim together with resources.
                    PairFactory firstPair = new PairFactory(resources, context, 1);
                    PairFactory secondPair = new PairFactory(resources, context, 2);
                    PairFactory thirdPair = new PairFactory(resources, context, 0);
                    composeInjector.primaryAnim = new QuadFactory(resources, firstPair, secondPair, thirdPair, 2);
                    // Wraps the activity reference current at this call; a later dispatch
                    // reassigns the field but not the argument already passed here.
                    ValueProvider activityValue = ValueProvider.of((Act__compose) this.activity);
                    ComposeModule composeModule = (ComposeModule) this.module;
                    // All five ModuleFactory objects share this module and activityValue and
                    // differ only in the trailing argument: 1, 4, 0, 3 and 2 for the five fields
                    // in order.
                    composeInjector.secondaryAnim = new ModuleFactory(composeModule, activityValue, 1);
                    composeInjector.tertiaryAnim = new ModuleFactory(composeModule, activityValue, 4);
                    composeInjector.quaternaryAnim = new ModuleFactory(composeModule, activityValue, 0);
                    composeInjector.alphaStart = new ModuleFactory(composeModule, activityValue, 3);
                    composeInjector.alphaEnd = new ModuleFactory(composeModule, activityValue, 2);
                    ComponentBinding contextBinding = this.component.contextBinding;
                    LinkedFactory conversations = this.component.conversationFactory;
                    LinkedFactory messages = this.component.messageFactory;
                    Provider preferences = this.component.preferencesProvider;
                    // This single QuadFactory instance is stored as scaleStart and also fed into
                    // serviceFactory, so both routes use the same object.
                    QuadFactory conversationQuad = new QuadFactory(contextBinding, conversations, messages, preferences, 1);
                    composeInjector.scaleStart = conversationQuad;
                    LinkedFactory sync = this.component.syncFactory;
                    // Builds a chain: serviceFactory wraps conversationQuad, appServiceFactory
                    // wraps serviceFactory with the app value, and scaleEnd wraps
                    // appServiceFactory, each step also taking the sync factory.
                    ServiceFactory serviceFactory = new ServiceFactory(contextBinding, sync, conversationQuad, 0);
                    ValueProvider appValue = this.component.appValue;
                    ServiceFactory appServiceFactory = new ServiceFactory(appValue, sync, serviceFactory, 1);
                    composeInjector.scaleEnd = new DependencyProvider(sync, appServiceFactory, 12);
                    composeInjector.countStart = new PairFactory(conversations, messages, 4);
                    RepoProvider contactRepo = this.component.contactRepo;
                    composeInjector.countEnd = new QuadFactory(conversations, messages, contactRepo, preferences, 0);
                    Quick_format_message_Factory create = Quick_format_message_Factory.create(contextBinding, this.component.formatSource);
                    LinkedFactory messageFactory = this.component.messageFactory;
                    // messageFactory reaches ComposeFactory twice, once as it is and once wrapped
                    // here with argument 16.
                    LinkedFactory wrappedMessages = new LinkedFactory(messageFactory, 16);
                    ComponentBinding composeContext = this.component.contextBinding;
                    ValueProvider permissionValue = this.component.permissionValue;
                    PairFactory permissionPair = new PairFactory(composeContext, permissionValue, 7);
                    // These casts read back the factories stored a few lines up; they succeed
                    // because each field was just assigned an object of exactly that type.
                    ModuleFactory secondaryFactory = (ModuleFactory) composeInjector.secondaryAnim;
                    ModuleFactory tertiaryFactory = (ModuleFactory) composeInjector.tertiaryAnim;
                    ModuleFactory quaternaryFactory = (ModuleFactory) composeInjector.quaternaryAnim;
                    ModuleFactory alphaStartFactory = (ModuleFactory) composeInjector.alphaStart;
                    ModuleFactory alphaEndFactory = (ModuleFactory) composeInjector.alphaEnd;
                    RepoProvider attachmentRepo = this.component.attachmentRepo;
                    RepoProvider scheduledRepo = this.component.scheduledRepo;
                    DependencyProvider dependencyProvider = (DependencyProvider) composeInjector.scaleEnd;
                    LinkedFactory notifications = this.component.notificationFactory;
                    PairFactory countPair = (PairFactory) composeInjector.countStart;
                    LinkedFactory conversationFactory = this.component.conversationFactory;
                    QuadFactory countQuad = (QuadFactory) composeInjector.countEnd;
                    CachedBinding cachedBinding = this.component.cachedBinding;
                    ComponentBinding navigator = this.component.navigatorBinding;
                    ComponentBinding dateBinding = this.component.dateBinding;
                    ComponentBinding phoneBinding = this.component.phoneBinding;
                    QuadFactory scaleQuad = (QuadFactory) composeInjector.scaleStart;
                    // Arguments must match the ComposeFactory constructor position by position;
                    // several neighbours share a type, such as the five ModuleFactory values and
                    // the RepoProvider values, so a swap would still compile while wiring the
                    // wrong dependency.
                    ComposeFactory composeFactory = new ComposeFactory(secondaryFactory, tertiaryFactory, quaternaryFactory,
                            alphaStartFactory, alphaEndFactory, attachmentRepo, composeContext, scheduledRepo, dependencyProvider,
                            notifications, countPair, conversationFactory, countQuad, cachedBinding, create, messageFactory,
                            navigator, permissionValue, dateBinding, phoneBinding, wrappedMessages, scaleQuad, permissionPair);
                    ComposeModule seededModule = (ComposeModule) this.module;
                    // Uses the same module instance the five ModuleFactory objects captured, so
                    // every part of this injector sees one module.
                    composeInjector.provider = new DependencyProvider(seededModule, composeFactory, 9);
                    return composeInjector;
                }
                cls = Act__compose.class;
                break;
            case 1:
                if ((MessageModule) this.module == null) {
                    this.module = new MessageModule(27);
                }
                if (((Act__gallery) this.activity) != null) {
                    // The injector receives the provider itself rather than the activity, and
                    // through its public fields can reach both the module created above and the
                    // stored activity.
                    return new ScreenInjector(this.component, this);
                }
                cls = Act__gallery.class;
                break;
            case 2:
                if ((ContactModule) this.module == null) {
                    // Module constructor numbers are passed through unchanged: index 3 and 5 both
                    // make a PreferenceModule but with 28 and 29, and index 1 and the default case
                    // both make a MessageModule with 27 and 28.
                    this.module = new ContactModule(28);
                }
                if (((Act_contact) this.activity) != null) {
                    // ScreenInjector is built in four cases with the same first two arguments; the
                    // extra zero cast to byte here, to char in case 3 and left as int in case 5
                    // makes Java pick a different constructor overload each time, so the cast type
                    // matters, not the value.
                    return new ScreenInjector(this.component, this, (byte) 0);
                }
                cls = Act_contact.class;
                break;
            case 3:
                if ((PreferenceModule) this.module == null) {
                    this.module = new PreferenceModule(28);
                }
                if (((Act_schedule) this.activity) != null) {
                    return new ScreenInjector(this.component, this, (char) 0);
                }
                cls = Act_schedule.class;
                break;
            case 4:
                if ((Home_actModule) this.module == null) {
                    this.module = new Home_actModule();
                }
                if (((Home_act) this.activity) != null) {
                    // HomeInjector serves both index 4 and the default case; the two-argument form
                    // here and the form with a byte zero below select different constructors.
                    return new HomeInjector(this.component, this);
                }
                cls = Home_act.class;
                break;
            case 5:
                if ((PreferenceModule) this.module == null) {
                    this.module = new PreferenceModule(29);
                }
                if (((Pref_noti_act) this.activity) != null) {
                    return new ScreenInjector(this.component, this, 0);
                }
                cls = Pref_noti_act.class;
                break;
            default:
                if ((MessageModule) this.module == null) {
                    this.module = new MessageModule(28);
                }
                if (((Qu_base_act) this.activity) != null) {
                    return new HomeInjector(this.component, this, (byte) 0);
                }
                cls = Qu_base_act.class;
                break;
        }
        // Reached only when the case's activity was not stored; the message is built by
        // ErrorText.forClass from that class and the text " must be set".
        throw new IllegalStateException(ErrorText.forClass(cls, new StringBuilder(), " must be set"));
    }

    @Override // calbetec.ConsumerProvider
    public final void dispatch(Object t) {
        switch (this.index) {
            case 0:
                Act__compose act__compose = (Act__compose) t;
                // Called only to fail fast on null before the assignment, since the cast alone
                // lets null through.
                act__compose.getClass();
                this.activity = act__compose;
                return;
            case 1:
                Act__gallery act__gallery = (Act__gallery) t;
                act__gallery.getClass();
                this.activity = act__gallery;
                return;
            case 2:
                Act_contact act_contact = (Act_contact) t;
                act_contact.getClass();
                this.activity = act_contact;
                return;
            case 3:
                Act_schedule act_schedule = (Act_schedule) t;
                act_schedule.getClass();
                this.activity = act_schedule;
                return;
            case 4:
                Home_act home_act = (Home_act) t;
                home_act.getClass();
                this.activity = home_act;
                return;
            case 5:
                Pref_noti_act pref_noti_act = (Pref_noti_act) t;
                pref_noti_act.getClass();
                this.activity = pref_noti_act;
                return;
            // Any index outside 0 to 5 expects a Qu_base_act here, matching the default case of
            // createConsumer.
            default:
                Qu_base_act qu_base_act = (Qu_base_act) t;
                qu_base_act.getClass();
                this.activity = qu_base_act;
                return;
        }
    }
}
