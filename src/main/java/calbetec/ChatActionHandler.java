/*
 * Runs one follow-up step on a message or conversation, chosen by the action id fixed at
 * construction, using the repositories, loader and preferences shared through ChatContext. Ids 0
 * to 4 have their own branches, and any other id refreshes the message's conversation. Side-effect
 * branches return Unit.INSTANCE. Branch 1 returns the conversation load result, branch 3 returns
 * the loader result, and branch 4 returns the message to pass on, or null once it has been
 * deleted.
 */
package calbetec;

import kotlin.Unit;

import com.raldavex.messenger.reposms.Chat_repo;
import com.raldavex.messenger.reposms.Repo_msg_;
import com.raldavex.messenger.util.Pref_msg;

import io.reactivex.Single;
import io.reactivex.internal.observers.BlockingMultiObserver;

import java.util.List;

public final class ChatActionHandler implements FunctionOneArg {
    public final int actionId;
    public final ChatContext context;

    public ChatActionHandler(ChatContext chatContext, int i) {
        this.actionId = i;
        this.context = chatContext;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type it expects, so a handler only fits inputs of that
        // type; any other type throws ClassCastException.
        switch (this.actionId) {
            case 0:
                Message2 it = (Message2) obj;
                ChatContext chatContext = this.context;
                Long l = chatContext.activeConversationManager.id;
                long threadId = it.getThreadId();
                // Marks the thread read only when the message belongs to the thread tracked as
                // active; a null active id marks nothing.
                if (l != null && l.longValue() == threadId) {
                    chatContext.messageRepo.mark_Read(it.getThreadId());
                }
                return Unit.INSTANCE;
            case 1:
                Message2 it2 = (Message2) obj;
                return this.context.chatRepo.loadCreateConversation(it2.getThreadId());
            case 2:
                Conversation it3 = (Conversation) obj;
                ChatContext chatContext2 = this.context;
                // Only archived conversations are unarchived; all others are left untouched.
                if (it3.isArchived()) {
                    chatContext2.chatRepo.loadmark_Unarchived(it3.getId());
                }
                return Unit.INSTANCE;
            case 3:
                // The Long is only null-checked; the loader always runs with Unit.
                Preconditions.checkNotNullParameter((Long) obj, "it");
                return this.context.loader.load(Unit.INSTANCE);
            case 4:
                ChatContext chatContext3 = this.context;
                Message2 message = (Message2) obj;
                BlockRepo blockRepo = chatContext3.blockRepo;
                Chat_repo chatRepo3 = chatContext3.chatRepo;
                Repo_msg_ messageRepo = chatContext3.messageRepo;
                Single blockState = blockRepo.getBlockState(message.getAddress());
                blockState.getClass();
                // blockingGet waits on the calling thread until the Single emits or fails, and
                // rethrows its error.
                BlockingMultiObserver blockingMultiObserver = new BlockingMultiObserver();
                blockState.subscribe(blockingMultiObserver);
                BlockState blockState2 = (BlockState) blockingMultiObserver.blockingGet();
                Pref_msg pref_msg = chatContext3.prefs;
                PreferenceObservable sms_drop = (PreferenceObservable) pref_msg.getSms_drop();
                Boolean bool = (Boolean) sms_drop.get();
                Preconditions.checkNotNullExpressionValue(bool, "get(...)");
                boolean booleanValue = bool.booleanValue();
                AppLog.d("block=" + blockState2 + ", drop=" + booleanValue);
                // When the sender is blocked and drop is enabled, the message's ids are deleted
                // and null is returned, so nothing is passed on.
                if ((blockState2 instanceof Blocked) && booleanValue) {
                    messageRepo.delete_Messages(message.getMessageIds());
                    return null;
                } else if (blockState2 instanceof Blocked) {
                    messageRepo.mark_Read(message.getThreadId());
                    List recipientsOf = CollectionUtils.listOf(message.getThreadId());
                    PreferenceObservable sms_blocking_Manager = (PreferenceObservable) pref_msg.getSms_blocking_Manager();
                    Number num = (Number) sms_blocking_Manager.get();
                    Preconditions.checkNotNullExpressionValue(num, "get(...)");
                    chatRepo3.loadmark_Blocked(recipientsOf, num.intValue(), ((Blocked) blockState2).reason);
                    return message;
                } else if (blockState2 instanceof Unblocked) {
                    chatRepo3.loadmark_Unblocked(message.getThreadId());
                    return message;
                } else {
                    return message;
                }
            default:
                Message2 it4 = (Message2) obj;
                this.context.chatRepo.loadupdate_Conversations(it4.getThreadId());
                return Unit.INSTANCE;
        }
    }
}
