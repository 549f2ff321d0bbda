package calbetec;

import android.content.Context;

import com.raldavex.messenger.All_ui.msgreply.Qu_base_act;
import com.raldavex.messenger.general.Nav_Msg;
import com.raldavex.messenger.general.ViewModelFactory;
import com.raldavex.messenger.general.exts.Quick_color;
import com.raldavex.messenger.general.exts.Quick_date_format;
import com.raldavex.messenger.home.Adp_search;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.home.Home_actModule;
import com.raldavex.messenger.home.MainViewModel;
import com.raldavex.messenger.util.Number_util;
import com.raldavex.messenger.util.Pref_msg;

/**
 * Injects the main screen, or (the byte overload) the quick-reply screen. The activity and its
 * module are read through the switching provider that built this injector.
 */
public final class HomeInjector implements Injector {
    public final AppComponent component;
    public final ActivitySwitchingProvider holder;
    public final boolean quickReply;

    // Home_act.
    public HomeInjector(AppComponent component, ActivitySwitchingProvider holder) {
        this.component = component;
        this.holder = holder;
        this.quickReply = false;
    }

    // Qu_base_act.
    public HomeInjector(AppComponent component, ActivitySwitchingProvider holder, byte variant) {
        this.component = component;
        this.holder = holder;
        this.quickReply = true;
    }

    @Override
    public void inject(Object instance) {
        if (quickReply) {
            // The screen reads its repositories from AppInjector.component() itself.
            ((Qu_base_act) instance).getClass();
        } else {
            AppComponent c = this.component;
            Home_act a = (Home_act) instance;
            ScreenInjector.injectThemed(a, c);
            Context context = (Context) c.contextProvider.get();
            Quick_color colors = (Quick_color) c.quickColorProvider.get();
            Quick_date_format dateFormat = (Quick_date_format) c.quickDateFormatProvider.get();
            Nav_Msg navigator = (Nav_Msg) c.navigatorProvider.get();
            Home_actModule module = (Home_actModule) holder.module;
            a.setNavigator(navigator);
            a.setConversationsAdapter(new ConversationAdapter(colors, context, dateFormat, navigator, (Number_util) c.phoneNumberUtilsProvider.get()));
            a.setSearchAdapter(new Adp_search(colors, context, dateFormat, navigator));
            a.setItemTouchCallback(new SwipeHolder(colors, (Pref_msg) c.prefsProvider.get(), context));
            Provider viewModel = () -> module.provideMainViewModel(new MainViewModel(context, c.conversationRepository(),
                    c.messageRepository(), c.syncRepository(), new DefaultAppSync(c.syncRepository(), c.createBadgeUpdater()),
                    c.createReadMessageSource(), navigator, (Pref_msg) c.prefsProvider.get()));
            a.setViewModelFactory(new ViewModelFactory(ViewModelFactories.create(MainViewModel.class, viewModel)));
        }
    }
}
