package com.raldavex.messenger.reposms;

import android.net.Uri;

import calbetec.Message2;

import io.reactivex.Observable;

/**
 * Copies the phone's SMS/MMS and contacts into the app's database.
 */
public interface Repo_sync {

    /**
     * Where a full sync stands: Idle, or Running with its row count so far.
     */
    abstract class SyncProgress {
        public static final class Idle extends SyncProgress {
            public static final Idle INSTANCE = new Idle();

            private Idle() {
            }

            @Override
            public String toString() {
                return "Idle";
            }
        }

        public static final class Running extends SyncProgress {
            public final int max;
            public final int progress;
            public final boolean indeterminate;

            public Running(int max, int progress, boolean indeterminate) {
                this.max = max;
                this.progress = progress;
                this.indeterminate = indeterminate;
            }

            public int getMax() {
                return max;
            }

            public int getProgress() {
                return progress;
            }

            public boolean getIndeterminate() {
                return indeterminate;
            }

            @Override
            public boolean equals(Object other) {
                if (!(other instanceof Running)) {
                    return false;
                }
                Running running = (Running) other;
                return max == running.max && progress == running.progress && indeterminate == running.indeterminate;
            }

            @Override
            public int hashCode() {
                return (max * 31 + progress) * 31 + (indeterminate ? 1 : 0);
            }

            @Override
            public String toString() {
                return "Running(max=" + max + ", progress=" + progress + ", indeterminate=" + indeterminate + ")";
            }
        }
    }

    Observable<SyncProgress> getSyncProgress();

    /**
     * Replaces the conversations, messages, parts, recipients and contacts with the phone's,
     * keeping what the user set on conversations (archived, blocked, pinned, name).
     */
    void syncMessages();

    /**
     * Copies the one message the uri names (content://sms/N or content://mms/N) and returns it.
     */
    Message2 sync_Message(Uri uri);

    /**
     * Replaces the contacts and contact groups with the phone's and links the recipients to them.
     */
    void sync_Contacts();
}
