package calbetec;

import java.util.List;

// A message to schedule: its time, SIM, recipients, text and attachment uris
public final class ScheduleMessagesParams {
    public final long date;
    public final int subId;
    public final List<String> recipients;
    public final boolean sendAsGroup;
    public final String body;
    public final List<String> attachments;

    public ScheduleMessagesParams(long date, int subId, List<String> recipients, boolean sendAsGroup, String body, List<String> attachments) {
        this.date = date;
        this.subId = subId;
        this.recipients = recipients;
        this.sendAsGroup = sendAsGroup;
        this.body = body;
        this.attachments = attachments;
    }
}
