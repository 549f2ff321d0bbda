package com.raldavex.messenger.reposms;

import android.net.Uri;

import io.reactivex.Observable;

// Backup of the SMS messages to a file, and restore from such a file
public interface Up_back_repo {

    /**
     * Where a backup or a restore is: idle, reading, running (count of max), saving, syncing the
     * app, finished, or failed with a message.
     */
    abstract class Progress {
        public final boolean running;
        public final boolean indeterminate;

        Progress(boolean running, boolean indeterminate) {
            this.running = running;
            this.indeterminate = indeterminate;
        }

        public static final class Idle extends Progress {
            public Idle() {
                super(false, true);
            }
        }

        public static final class Parsing extends Progress {
            public Parsing() {
                super(true, true);
            }
        }

        public static final class Running extends Progress {
            public final int max;
            public final int count;

            public Running(int max, int count) {
                super(true, false);
                this.max = max;
                this.count = count;
            }

            @Override
            public boolean equals(Object other) {
                return other instanceof Running && ((Running) other).max == this.max && ((Running) other).count == this.count;
            }

            @Override
            public int hashCode() {
                return this.max * 31 + this.count;
            }
        }

        public static final class Saving extends Progress {
            public Saving() {
                super(true, true);
            }
        }

        public static final class Syncing extends Progress {
            public Syncing() {
                super(true, true);
            }
        }

        public static final class Finished extends Progress {
            public final String path;

            public Finished(String path) {
                super(false, false);
                this.path = path;
            }
        }

        public static final class Failed extends Progress {
            public final String message;

            public Failed(String message) {
                super(false, false);
                this.message = message;
            }
        }

        @Override
        public boolean equals(Object other) {
            return other != null && other.getClass() == getClass();
        }

        @Override
        public int hashCode() {
            return getClass().hashCode();
        }

        @Override
        public String toString() {
            return getClass().getSimpleName();
        }
    }

    // Writes every SMS to a new backup file; gives the file's path
    String sms_perform_Backup();

    Observable<Progress> sms_Backup_Progress();

    // Reads a backup file and writes its messages back into the phone and the app
    void sms_perform_Restore(Uri uri);

    Observable<Progress> sms_Restore_Progress();

    void sms_stop_Restore();
}
