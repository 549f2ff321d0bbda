package com.raldavex.messenger.reposms;

import java.util.List;

import calbetec.RealmResults;
import calbetec.ScheduledMessage;

// Messages the user scheduled, waiting for their time
public interface Msg_schedule_repo {

    ScheduledMessage save_Schedule_Message(long date, int subId, List<String> recipients, boolean sendAsGroup, String body, List<String> attachments);

    RealmResults<ScheduledMessage> get_Schedule_Messages();

    ScheduledMessage get_Schedule_Message(long id);

    void delete_Schedule_Message(long id);
}
