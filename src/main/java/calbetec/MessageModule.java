package calbetec;

import android.app.Activity;
import android.os.Bundle;

/**
 * What the graph gives a screen about one conversation (kind 27 the gallery, 28 the quick reply):
 * the thread id from the screen's intent.
 */
public final class MessageModule {
    public final int kind;

    public MessageModule(int kind) {
        this.kind = kind;
    }

    public long provideThreadId(Activity activity) {
        Bundle extras = activity.getIntent().getExtras();
        return extras != null ? extras.getLong("threadId") : 0L;
    }
}
