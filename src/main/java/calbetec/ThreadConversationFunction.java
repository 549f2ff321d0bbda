/*
 * Maps a value according to ascone. Kind 0 turns a thread id into a stream of RecipientItem: an
 * item wrapping null when no conversation loads, the one recipient of a single-recipient
 * conversation, or for groups the first recipient followed by recipients derived from the latest
 * incoming message. Any other kind turns a RecipientItem into the theme stream for its recipient.
 */
package calbetec;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;

public final class ThreadConversationFunction implements Function1 {

            public final int ascone;
    public final BaseActivity3 activity;

    public ThreadConversationFunction(BaseActivity3 baseActivity3, int i) {
        this.ascone = i;
        this.activity = baseActivity3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.ascone) {
            case 0:
                Long threadId = (Long) obj;
                Preconditions.checkNotNullParameter(threadId, "threadId");


                Conversation conversation = activity.getConversationRepo().loadConversation(threadId);
                if (conversation == null) {
                    return Observable.just(new RecipientItem(null));
                }

                if (conversation.getRecipients().size() == 1) {
                    return Observable.just(new RecipientItem(conversation.getRecipients().first()));
                }

                // Group path: the last-incoming-message results become a stream, repeats are
                // dropped before mapping through LongMapper, and startWith emits the first
                // recipient (or null if there is none) before any update; the final
                // distinctUntilChanged drops items equal to the one before.
                Observable lastIncoming = RxOperators.mapWith(RxAdapters.resultsAsObservable(activity.getMessageRepo().get_Last_IncomingMsg(conversation.getId())), new MultiPurposeMapper(8));
                MultiPurposeMapper distinctMapper = new MultiPurposeMapper(9);
                CallbackAdapter distinctAction = new CallbackAdapter(distinctMapper, 27);
                Observable observableDistinctUntilChanged = lastIncoming.distinctUntilChanged(distinctAction);
                Preconditions.checkNotNullExpressionValue(observableDistinctUntilChanged, "distinctUntilChanged(...)");
                Observable mapped = RxOperators.mapWith(observableDistinctUntilChanged, new LongMapper(3,conversation,activity));
                MultiPurposeMapper mapMapper = new MultiPurposeMapper(10);
                return mapped.map(new CallbackAdapter(mapMapper, 24))
                        .startWith(new RecipientItem((Recipient) AttachmentUtils.firstOrNull(conversation.getRecipients()))).distinctUntilChanged();

            default:
                RecipientItem recipientWrapper = (RecipientItem) obj;
                Preconditions.checkNotNullParameter(recipientWrapper, "it");
                return activity.getQuickcolor().themeObservable((Recipient) recipientWrapper.recipient);
        }
    }

}
