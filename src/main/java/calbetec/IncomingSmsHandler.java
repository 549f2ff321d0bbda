package calbetec;

import android.telephony.SmsMessage;

import com.raldavex.messenger.general.exts.Msg_shortcut;
import com.raldavex.messenger.general.exts.QUick_msg_Notification;
import com.raldavex.messenger.reposms.ConversationRepositoryImpl;
import com.raldavex.messenger.reposms.MessageRepositoryImpl;
import com.raldavex.messenger.util.Pref_msg;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

/**
 * Stores an SMS the phone delivered and tells the user about it. A message from a blocked address
 * is dropped when the drop setting is on, otherwise stored in its conversation, which is marked
 * blocked and read so no notification shows.
 */
public final class IncomingSmsHandler extends UseCase {
    public final ConversationRepositoryImpl conversationRepo;
    public final BlockRepo blockingClient;
    public final Pref_msg prefs;
    public final MessageRepositoryImpl messageRepo;
    public final QUick_msg_Notification notificationManager;
    public final BadgeUpdater updateBadge;
    public final Msg_shortcut shortcutManager;

    public IncomingSmsHandler(Object conversationRepo, Object blockingClient, Pref_msg prefs, Object messageRepo, Object notificationManager, Object updateBadge, Msg_shortcut shortcutManager) {
        Preconditions.checkNotNullParameter(prefs, "prefs");
        this.conversationRepo = (ConversationRepositoryImpl) conversationRepo;
        this.blockingClient = (BlockRepo) blockingClient;
        this.prefs = prefs;
        this.messageRepo = (MessageRepositoryImpl) messageRepo;
        this.notificationManager = (QUick_msg_Notification) notificationManager;
        this.updateBadge = (BadgeUpdater) updateBadge;
        this.shortcutManager = shortcutManager;
    }

    public static final class Params {
        public final int subId;
        public final SmsMessage[] messages;

        public Params(int subId, SmsMessage[] messages) {
            this.subId = subId;
            this.messages = messages;
        }
    }

    @Override
    public Flowable execute(Object params) {
        Params p = (Params) params;
        return Flowable.just(p)
                .filter(it -> it.messages != null && it.messages.length > 0)
                .flatMapMaybe(it -> {
                    Message2 stored = store(it);
                    return stored == null ? Maybe.<Message2>empty() : Maybe.just(stored);
                })
                .doOnNext(message -> this.conversationRepo.loadupdate_Conversations(message.getThreadId()))
                .flatMapMaybe(message -> {
                    Conversation conversation = this.conversationRepo.loadCreateConversation(message.getThreadId());
                    return conversation == null ? Maybe.<Conversation>empty() : Maybe.just(conversation);
                })
                .filter(conversation -> !conversation.getBlocked())
                .doOnNext(conversation -> {
                    if (conversation.getArchived()) {
                        this.conversationRepo.loadmark_Unarchived(conversation.getId());
                    }
                })
                .map(Conversation::getId)
                .doOnNext(this.notificationManager::smsupdate)
                .doOnNext(threadId -> this.shortcutManager.updateShortcuts())
                .flatMap(threadId -> this.updateBadge.buildObservable(kotlin.Unit.INSTANCE));
    }

    // Null when the message is dropped
    private Message2 store(Params params) {
        SmsMessage first = params.messages[0];
        String address = first.getDisplayOriginatingAddress();
        BlockState action = (BlockState) this.blockingClient.getBlockState(address).blockingGet();
        boolean drop = (Boolean) ((BooleanPref) this.prefs.getSms_drop()).get();
        if (action instanceof Blocked && drop) {
            return null;
        }
        StringBuilder body = new StringBuilder();
        for (SmsMessage part : params.messages) {
            if (part.getDisplayMessageBody() != null) {
                body.append(part.getDisplayMessageBody());
            }
        }
        Message2 message = this.messageRepo.insert_ReceivedSms(params.subId, address, body.toString(), first.getTimestampMillis());
        if (action instanceof Blocked) {
            this.messageRepo.mark_Read(message.getThreadId());
            int manager = ((Number) ((BooleanPref) this.prefs.getSms_blocking_Manager()).get()).intValue();
            this.conversationRepo.loadmark_Blocked(java.util.Collections.singletonList(message.getThreadId()), manager, ((Blocked) action).reason);
        } else if (action instanceof Unblocked) {
            this.conversationRepo.loadmark_Unblocked(message.getThreadId());
        }
        return message;
    }
}
