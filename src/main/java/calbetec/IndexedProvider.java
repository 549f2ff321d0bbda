package calbetec;

import android.content.Context;

import com.raldavex.messenger.general.Nav_Msg;
import com.raldavex.messenger.general.exts.FontProviderNormal;
import com.raldavex.messenger.general.exts.Log_tree_file;
import com.raldavex.messenger.general.exts.Msg_shortcut;
import com.raldavex.messenger.general.exts.Quick_date_format;
import com.raldavex.messenger.general.exts.Quick_format_message;
import com.raldavex.messenger.reposms.ContactRepositoryImpl;
import com.raldavex.messenger.util.Number_util;
import com.raldavex.messenger.util.Pref_msg;

/**
 * The component's switching provider of its unscoped bindings: each get builds a new object of
 * the binding numbered id.
 */
public final class IndexedProvider implements Provider, Provider2 {
    public final AppComponent component;
    public final int id;

    public IndexedProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        AppComponent c = this.component;
        Context context = (Context) c.contextProvider.get();
        switch (id) {
            case 0: return c.createReadMessageSource();
            case 1: return c.createBadgeUpdater();
            case 2: return c.newStyler();
            case 3: return c.createQuickDial();
            case 4: return c.createBlockParams();
            case 5: return c.createScheduler();
            case 6: return new Quick_format_message(context, (Quick_date_format) c.quickDateFormatProvider.get());
            case 7: return new Quick_date_format(context);
            case 8: return new com.raldavex.messenger.general.exts.FontProvider(context);
            case 9: return new FontProviderNormal(context);
            case 10: return new Log_tree_file((Pref_msg) c.prefsProvider.get());
            case 11: return new com.raldavex.messenger.general.exts.Managebilling();
            case 12: return new Nav_Msg(context);
            case 13: return new Number_util(context);
            case 14: return c.createConversationRepository();
            case 15: return new ContactRepositoryImpl(context, (Pref_msg) c.prefsProvider.get());
            case 16: return new MessageLoadUseCase(c.conversationRepository(), c.messageRepository());
            case 17: return new ContactHandler(c.contactRepository());
            case 18: return new ContactDataSource(context, c.contactSource());
            case 19: return new ConversationQuery2(context, c.createScheduler());
            case 20: return new CanonicalAddressQuery(context, c.createScheduler());
            case 21: return new MmsPartQuery(context);
            case 22: return new NumberChecker((Number_util) c.phoneNumberUtilsProvider.get());
            case 23: return new Msg_shortcut(context, c.conversationRepository(), c.messageRepository());
            default: return new NotifyHelper(context);
        }
    }
}
