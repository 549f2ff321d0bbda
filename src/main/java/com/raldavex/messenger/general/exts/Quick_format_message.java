package com.raldavex.messenger.general.exts;

import android.content.Context;

import com.raldavex.messenger.R;

import calbetec.Message2;

/**
 * Writes the details of one message (type, from or to, times, subject) as lines of text.
 */
public final class Quick_format_message {
    public final Context context;
    public final Quick_date_format dateFormatter;

    public Quick_format_message(Context context, Quick_date_format dateFormatter) {
        this.context = context;
        this.dateFormatter = dateFormatter;
    }

    public static String formatMessage(Quick_format_message formatter, Message2 message) {
        return formatter.format(message);
    }

    public String format(Message2 message) {
        StringBuilder builder = new StringBuilder();
        boolean mms = "mms".equals(message.getType());
        int box = message.getBoxId();
        // Sent, outbox, failed and queued boxes hold the user's own messages.
        boolean fromMe = mms ? box == 2 || box == 4 : box == 2 || box == 4 || box == 5 || box == 6;
        builder.append(context.getString(R.string.compose_details_type, mms ? "MMS" : "SMS"));
        String address = message.getAddress();
        if (address != null && !address.isEmpty()) {
            builder.append('\n').append(context.getString(fromMe ? R.string.compose_details_to : R.string.compose_details_from, address));
        }
        if (message.getDateSent() > 0 && !fromMe) {
            builder.append('\n').append(context.getString(R.string.compose_details_sent, dateFormatter.getDetailedTimestamp(message.getDateSent())));
        }
        builder.append('\n').append(context.getString(fromMe ? R.string.compose_details_sent : R.string.compose_details_received, dateFormatter.getDetailedTimestamp(message.getDate())));
        String subject = message.getSubject();
        if (subject != null && !subject.isEmpty()) {
            builder.append('\n').append(context.getString(R.string.compose_details_subject, subject));
        }
        if (message.getErrorCode() != 0) {
            builder.append('\n').append(context.getString(R.string.compose_details_error_code, message.getErrorCode()));
        }
        return builder.toString();
    }
}
