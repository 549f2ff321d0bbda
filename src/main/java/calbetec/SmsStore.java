package calbetec;

// Refreshes what the phone shows for one conversation (its notification)
public interface SmsStore {
    void smsupdate(long threadId);
}
