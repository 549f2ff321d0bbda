package calbetec;

// Same job as SmsStore, under the name the sync use case refers to
public interface SmsUpdateTarget extends SmsStore {
}
