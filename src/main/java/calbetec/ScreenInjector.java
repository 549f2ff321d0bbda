package calbetec;

import android.content.Context;

import com.raldavex.messenger.All_ui.msgtime.Act_schedule;
import com.raldavex.messenger.All_ui.photos.Act__gallery;
import com.raldavex.messenger.activitys.Act_contact;
import com.raldavex.messenger.general.Nav_Msg;
import com.raldavex.messenger.general.ViewModelFactory;
import com.raldavex.messenger.general.exts.Quick_color;
import com.raldavex.messenger.general.exts.Quick_date_format;
import com.raldavex.messenger.pref_noti.Pref_noti_act;
import com.raldavex.messenger.reposms.ConversationRepositoryImpl;
import com.raldavex.messenger.util.Number_util;
import com.raldavex.messenger.util.Pref_msg;

/**
 * Injects the gallery, the contact picker, the scheduled messages and the notification settings
 * screens; the constructor overload picks which. The activity and its module are read through
 * the switching provider that built this injector.
 */
public final class ScreenInjector implements Injector {
    public final AppComponent component;
    public final ActivitySwitchingProvider holder;
    public final int kind;

    // Act__gallery.
    public ScreenInjector(AppComponent component, ActivitySwitchingProvider holder) {
        this(component, holder, 0, 0);
    }

    // Act_contact.
    public ScreenInjector(AppComponent component, ActivitySwitchingProvider holder, byte variant) {
        this(component, holder, 1, 0);
    }

    // Act_schedule.
    public ScreenInjector(AppComponent component, ActivitySwitchingProvider holder, char variant) {
        this(component, holder, 2, 0);
    }

    // Pref_noti_act.
    public ScreenInjector(AppComponent component, ActivitySwitchingProvider holder, int variant) {
        this(component, holder, 3, 0);
    }

    private ScreenInjector(AppComponent component, ActivitySwitchingProvider holder, int kind, int unused) {
        this.component = component;
        this.holder = holder;
        this.kind = kind;
    }

    /**
     * The objects every themed screen gets.
     */
    static void injectThemed(BaseActivity3 activity, AppComponent c) {
        activity.quickcolor = (Quick_color) c.quickColorProvider.get();
        activity.conversationRepo = c.conversationRepository();
        activity.messageRepo = c.messageRepository();
        activity.phoneNumberUtils = (Number_util) c.phoneNumberUtilsProvider.get();
        activity.prefs = (Pref_msg) c.prefsProvider.get();
    }

    @Override
    public void inject(Object instance) {
        AppComponent c = this.component;
        Context context = (Context) c.contextProvider.get();
        switch (kind) {
            case 0: {
                Act__gallery a = (Act__gallery) instance;
                a.quickdateformat = (Quick_date_format) c.quickDateFormatProvider.get();
                a.pagerAdapter = new GalleryPagerAdapter(context);
                Provider viewModel = () -> new GalleryViewModel((Long) a.getPageStateHolder().getValue(), context,
                        c.conversationRepository(), c.messageRepository(), (Nav_Msg) c.navigatorProvider.get(), c.permissionsProvider.get());
                a.viewModelFactory = new ViewModelFactory(ViewModelFactories.create(GalleryViewModel.class, viewModel));
                return;
            }
            case 1: {
                Act_contact a = (Act_contact) instance;
                injectThemed(a, c);
                a.contactsAdapter = new ContactsAdapter((Quick_color) c.quickColorProvider.get(), c.conversationRepository());
                a.phoneNumberAdapter = new PhoneNumberAdapter(context);
                ContactModule module = (ContactModule) holder.module;
                Provider numberChecker = () -> new NumberChecker((Number_util) c.phoneNumberUtilsProvider.get());
                Provider contactFilter = () -> new NumberFilter((NumberMatcher) numberChecker.get());
                ModelProvider viewModel = new ModelProvider(
                        new ExtrasProvider(module, holder, 1),
                        new ExtrasProvider(module, holder, 0),
                        contactFilter,
                        new FactoryHolder(() -> new ContactFilterHolder((NumberFilter) contactFilter.get())),
                        c.contactRepoProvider,
                        c.conversationRepoProvider,
                        c.phoneNumberUtilsProvider::get,
                        new ServiceProvider(c.contactRepoProvider, 24));
                a.viewModelFactory = new ViewModelFactory(ViewModelFactories.create(ContactViewModel.class, viewModel::get));
                return;
            }
            case 2: {
                // The screen builds its presenter and adapter from AppInjector.component() itself.
                ((Act_schedule) instance).getClass();
                return;
            }
            default: {
                // The screen reads its preferences and notifications from AppInjector.component().
                ((Pref_noti_act) instance).getClass();
                return;
            }
        }
    }
}
