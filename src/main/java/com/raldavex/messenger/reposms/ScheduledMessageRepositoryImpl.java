package com.raldavex.messenger.reposms;

import java.util.List;

import calbetec.Realm;
import calbetec.RealmList;
import calbetec.RealmResults;
import calbetec.ScheduledMessage;

// Scheduled messages kept in Realm, soonest first
public final class ScheduledMessageRepositoryImpl implements Msg_schedule_repo {

    public ScheduledMessageRepositoryImpl() {
    }

    @Override
    public ScheduledMessage save_Schedule_Message(long date, int subId, List<String> recipients, boolean sendAsGroup, String body, List<String> attachments) {
        Realm realm = Realm.getDefaultInstance();
        try {
            Number max = realm.where(ScheduledMessage.class).max("id");
            long id = max == null ? 0L : max.longValue() + 1;
            ScheduledMessage message = new ScheduledMessage();
            message.setId(id);
            message.setDate(date);
            message.setSubId(subId);
            RealmList<String> recipientList = new RealmList<>();
            recipientList.addAll(recipients);
            message.setRecipients(recipientList);
            message.setSendAsGroup(sendAsGroup);
            message.setBody(body);
            RealmList<String> attachmentList = new RealmList<>();
            if (attachments != null) {
                attachmentList.addAll(attachments);
            }
            message.setAttachments(attachmentList);
            realm.executeTransaction(r -> r.insertOrUpdate(message));
            return message;
        } finally {
            realm.close();
        }
    }

    @Override
    public RealmResults<ScheduledMessage> get_Schedule_Messages() {
        return Realm.getDefaultInstance().where(ScheduledMessage.class).sort("date").findAll();
    }

    @Override
    public ScheduledMessage get_Schedule_Message(long id) {
        return Realm.getDefaultInstance().where(ScheduledMessage.class).equalTo("id", id).findFirst();
    }

    @Override
    public void delete_Schedule_Message(long id) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> r.where(ScheduledMessage.class).equalTo("id", id).findAll().deleteAllFromRealm());
        } finally {
            realm.close();
        }
    }
}
