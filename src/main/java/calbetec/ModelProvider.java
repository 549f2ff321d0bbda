/*
 * Builds one of two view models on each get call, choosing by a state code set by whichever
 * constructor ran. Both constructors spread their eight providers over the same fields. get casts
 * those fields back to the provider types that constructor used, then passes each provider's
 * current value, cast to the model's parameter type, in a fixed order.
 */
package calbetec;

import com.raldavex.messenger.general.Nav_Msg;
import com.raldavex.messenger.reposms.Chat_repo;
import com.raldavex.messenger.reposms.Repo_contact;
import com.raldavex.messenger.reposms.Repo_msg_;
import com.raldavex.messenger.util.Number_util;

import java.util.HashMap;

public  final class ModelProvider implements Provider2 {

    /**
     * 0 for the contact-model constructor and 1 for the conversation-model constructor; get treats
     * any value other than 0 like 1.
     */
    public final int state;
    public final Provider2 obj;
    public final Provider2 x;
    public final Provider obj3;
    public final Provider2 obj4;
    public final Provider obj5;
    public final Provider obj6;
    public final Provider obj7;
    public final Provider2 obj8;

    /**
     * The mapping is shuffled: obj3 goes into x, obj7 into obj4, and obj2, obj4, obj5 and obj6
     * into obj3, obj5, obj6 and obj7. The default branch of get depends on exactly this layout.
     */
    public ModelProvider(DependencyProvider obj, Provider obj2, ProviderSource obj3, Provider obj4, Provider obj5, NumberUtilSource obj6, ProviderSource obj7, DisplayProvider obj8) {
        this.state = 1;
        this.obj = obj;
        this.obj3 = obj2;
        this.x = obj3;
        this.obj5 = obj4;
        this.obj6 = obj5;
        this.obj7 = obj6;
        this.obj4 = obj7;
        this.obj8 = obj8;
    }


    /**
     * Here the second provider goes into x and the fourth into obj4, so get reads the map from x
     * and the filter holder from obj4.
     */
    public ModelProvider(ExtrasProvider flagProvider, ExtrasProvider mapProvider, Provider obj, Provider2 x,
                         Provider obj4, Provider provider6,
                         NumberUtilSource numberUtilSource, ServiceProvider serviceProvider) {
        this.state = 0;
        this.obj = flagProvider;
        this.x = mapProvider;
        this.obj3 = obj;
        this.obj4 = x;
        this.obj5 = obj4;
        this.obj6 = provider6;
        this.obj7 = numberUtilSource;
        this.obj8 = serviceProvider;
    }

    @Override
    public final Object get() {
        // state tells which constructor filled the fields and which model is built
        switch (this.state) {
            case 0: {
                ExtrasProvider flagProvider = (ExtrasProvider) this.obj;
                ExtrasProvider mapProvider = (ExtrasProvider) this.x;
                Provider2 actionProvider = this.obj4;
                ServiceProvider navigatorProvider = (ServiceProvider) this.obj8;
                return new ContactViewModel(
                        (Boolean) flagProvider.get(),
                        (HashMap) mapProvider.get(),
                        (NumberFilter) this.obj3.get(),
                        (ContactFilterHolder) actionProvider.get(),
                        (Repo_contact) this.obj5.get(),
                        (Chat_repo) this.obj6.get(),
                        (Number_util) this.obj7.get(),
                        (ContactHandler) navigatorProvider.get());
            }
            // A new model is constructed on each call and nothing is cached, so two get calls
            // return two distinct instances.
            default: {
                DependencyProvider idProvider = (DependencyProvider) this.obj;
                ProviderSource actionSource = (ProviderSource) this.x;
                ProviderSource prefsSource = (ProviderSource) this.obj4;
                DisplayProvider notifierProvider = (DisplayProvider) this.obj8;
                return new ConversationViewModel2(
                        (Long) idProvider.get(),
                        (Chat_repo) this.obj3.get(),
                        (UnreadMessageSource) actionSource.get(),
                        (ReadMessageSource) obj5.get(),
                        (Repo_msg_) this.obj6.get(),
                        (Nav_Msg) obj7.get(),
                        (BadgeUpdateUseCase) prefsSource.get(),
                        (ContactDataSource) notifierProvider.get());
            }
        }

    }
}
