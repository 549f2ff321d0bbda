package calbetec;

import android.content.Context;
import android.net.Uri;

import com.raldavex.messenger.reposms.Msg_schedule_repo;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sends a scheduled message (params: its id) through the app's send path, then takes it off the
 * list. A message to several people goes as one group message, or as one message each.
 */
public class SendWorker extends UseCase {
    public final Context context;
    public final Msg_schedule_repo scheduledMessageRepo;
    public final ChannelSender sendMessage;

    public SendWorker(Context context, Object scheduledMessageRepo, Object sendMessage) {
        Preconditions.checkNotNullParameter(context, "context");
        this.context = context;
        this.scheduledMessageRepo = (Msg_schedule_repo) scheduledMessageRepo;
        this.sendMessage = (ChannelSender) sendMessage;
    }

    @Override
    public Flowable execute(Object params) {
        long id = ((Number) params).longValue();
        return Flowable.just(id)
                .flatMapMaybe(it -> {
                    ScheduledMessage message = this.scheduledMessageRepo.get_Schedule_Message(it);
                    return message == null ? Maybe.<List<Object>>empty() : Maybe.just(sendParams(message));
                })
                .flatMap(list -> Flowable.fromIterable(list).concatMap(p -> (Flowable<?>) this.sendMessage.buildObservable(p)))
                .doOnComplete(() -> this.scheduledMessageRepo.delete_Schedule_Message(id));
    }

    // The send params of the message: one for a group message, else one per recipient
    private List<Object> sendParams(ScheduledMessage message) {
        List<String> recipients = new ArrayList<>(message.getRecipients());
        List<Uri> attachments = new ArrayList<>();
        for (String attachment : message.getAttachments()) {
            attachments.add(Uri.parse(attachment));
        }
        List<Object> params = new ArrayList<>();
        if (message.getSendAsGroup() || recipients.size() <= 1) {
            params.add(MessageSender.params(message.getSubId(), 0L, recipients, message.getBody(), attachments, 0));
        } else {
            for (String recipient : recipients) {
                params.add(MessageSender.params(message.getSubId(), 0L, Collections.singletonList(recipient), message.getBody(), attachments, 0));
            }
        }
        return params;
    }
}
