/*
 * Reads the head of a queue of operations stored as strings, without removing it. peekNext locks
 * the store and then the deque, so pendingQueue must be assigned before the call.
 */
package calbetec;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

public final class PendingHeaderStore {
    public static WeakReference instance;
    public final ScheduledThreadPoolExecutor executor;
    public PreferenceQueue pendingQueue;

    public PendingHeaderStore(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.executor = scheduledThreadPoolExecutor;
    }

    public final synchronized QueuedOperation peekNext() {
        String str;
        PreferenceQueue queue = this.pendingQueue;
        synchronized ((ArrayDeque) queue.deque) {
            str = (String) ((ArrayDeque) queue.deque).peek();
        }
        Pattern pattern = QueuedOperation.NAME_PATTERN;
        if (!TextUtils.isEmpty(str)) {
            // The -1 limit keeps trailing empty parts: "a!" gives "a" plus an empty value, while
            // "a!b!c" gives three parts and so null. An empty or null head also yields null.
            String[] parts = str.split("!", -1);
            if (parts.length == 2) {
                return new QueuedOperation(parts[0], parts[1]);
            }
        }
        return null;
    }
}
