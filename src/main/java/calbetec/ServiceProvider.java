/*
 * Serves one dependency per index. get asks the wrapped factory for its object and, depending on
 * the index, either returns that object after a null check or wraps it in a new helper. Indices 1
 * to 7 return the factory's object itself, checked as non-null. Indices 0 and 8 to 23 build a
 * fresh wrapper around a context, repository or utility on every call, and any other index builds
 * a ContactHandler.
 */
package calbetec;

import android.content.Context;

import com.raldavex.messenger.general.exts.Managebilling;
import com.raldavex.messenger.general.exts.Msg_shortcut;
import com.raldavex.messenger.reposms.BlockingRepositoryImpl;
import com.raldavex.messenger.reposms.Chat_repo;
import com.raldavex.messenger.reposms.ConversationRepositoryImpl;
import com.raldavex.messenger.reposms.MessageRepositoryImpl;
import com.raldavex.messenger.reposms.Repo_contact;
import com.raldavex.messenger.reposms.Repo_msg_;
import com.raldavex.messenger.reposms.Repo_sync;
import com.raldavex.messenger.reposms.ScheduledMessageRepositoryImpl;
import com.raldavex.messenger.util.Number_util;

public final class ServiceProvider implements Provider2 {
    /**
     * Selects the branch in get; each index expects the factory to yield one specific type, and a
     * mismatch fails with ClassCastException only when get runs.
     */
    public final int index;

    public final Provider factory;

    public ServiceProvider(DependencyGraph graph, Provider factory, int index) {
        this.index = index;
        this.factory = factory;
    }

    public ServiceProvider(Provider factory, int index) {
        this.index = index;
        this.factory = factory;
    }

    @Override
    public Object get() {
        // obj holds the factory's object in the pass-through cases and the new wrapper in the
        // building cases.
        Object obj=null;
         switch (this.index) {
            case 0:
                // A new ContextHelper is created on each call; no instance is cached here.
                return new ContextHelper((Context) this.factory.get());
            case 1:
                obj =
                        ((AppManager) this.factory.get());
                // checkNotNullParameter throws if the factory returned null, naming the value
                // manager; the repository cases below do the same check under the name repository.
                Preconditions.checkNotNullParameter(obj, "manager");
                return obj;
            case 2:
                obj =
                        ((Managebilling
                                ) this.factory.get());
                Preconditions.checkNotNullParameter(obj, "manager");
                return obj;
            case 3:
                obj =
                        ((BlockingRepositoryImpl) this.factory.get());
                Preconditions.checkNotNullParameter(obj, "repository");
                return obj;
            case 4:
                obj =
                        ((ConversationRepositoryImpl) this.factory.get());
                Preconditions.checkNotNullParameter(obj, "repository");
                return obj;
            case 5:
                obj =
                        ((MessageRepositoryImpl) this.factory.get());
                Preconditions.checkNotNullParameter(obj, "repository");
                return obj;
            case 6:
                obj =
                        ((ScheduledMessageRepositoryImpl) this.factory.get());
                Preconditions.checkNotNullParameter(obj, "repository");
                return obj;
            case 7:
                Msg_shortcut msg_shortcut =
                        ((Msg_shortcut) this.factory.get());
                Preconditions.checkNotNullParameter(msg_shortcut, "manager");
                return msg_shortcut;
            case 8:
                // From here on, each index wraps the factory's result in a new helper object
                // without checking it for null first.
                obj = new ContextReader((Context) this.factory.get());
                return obj;
            case 9:
                obj = new SyncRunner((Repo_sync) this.factory.get());
                return obj;
            case 10:
                obj = new ContextWriter((Context) this.factory.get());
                return obj;
            case 11:
                obj = new ContextNotifier((Context) this.factory.get());
                return obj;
            case 12:
                obj = new ContextScheduler((Context) this.factory.get());
                return obj;
            case 13:
                obj = new TaskRunner((TaskSource) this.factory.get());
                return obj;
            case 14:
                obj = new MessageLoader((Repo_msg_) this.factory.get());
                return obj;
            case 15:
                obj = new MessageUpdater((Repo_msg_) this.factory.get());
                return obj;
            case 16:
                obj = new MessageRemover((Repo_msg_) this.factory.get());
                return obj;
            case 17:
                obj = new ContextResolver((Context) this.factory.get());
                return obj;
            case 18:
                obj = new ContextLoader((Context) this.factory.get());
                return obj;
            case 19:
                obj = new ContextFormatter((Context) this.factory.get());
                return obj;
            case 20:
                obj = new NumberHandler((Number_util) this.factory.get());
                return obj;
            case 21:
                obj = new ChatHandler((Chat_repo) this.factory.get());
                return obj;
            case 22:
                obj = new ContextPreferences((Context) this.factory.get());
                return obj;
            case 23:
                obj = new ContextStorage((Context) this.factory.get());
                return obj;
            // Index 24 and any index not listed above come here and build a ContactHandler.
            default:
                obj = new ContactHandler((Repo_contact) this.factory.get());
                return obj;
        }
    }
}
