package calbetec;

import android.content.Context;

import com.raldavex.messenger.general.exts.Quick_color;
import com.raldavex.messenger.reposms.Chat_repo;
import com.raldavex.messenger.reposms.Repo_msg_;

/**
 * Builds an object of the compose screen's graph from two bindings; kind picks which: 0, 1, 2 the
 * vCard, file and media binders of the parts adapter (colours, context), 4 the cancel of a
 * delayed message (conversations, messages), 7 the SIM subscriptions (context, permissions).
 */
public final class PairFactory implements Provider, Provider2 {
    public final Provider first;
    public final Provider second;
    public final int kind;

    public PairFactory(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new BindCardViewSource((Quick_color) first.get(), (Context) second.get());
            case 1:
                return new ConversationFileSource((Quick_color) first.get(), (Context) second.get());
            case 2:
                return new ConversationMediaSource((Quick_color) first.get(), (Context) second.get());
            case 4:
                return new MessageLoadUseCase((Chat_repo) first.get(), (Repo_msg_) second.get());
            default:
                return new ContactDataSource((Context) first.get(), (PermissionManager) second.get());
        }
    }
}
