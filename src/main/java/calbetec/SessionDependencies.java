package calbetec;

import android.content.Context;
import android.content.SharedPreferences;

/** What a session start needs: the app, the store of its installation, the settings and the publisher. */
public final class SessionDependencies {
    public final Context firebaseApp;
    public final SharedPreferences store;
    public final SessionsSettings sessionsSettings;
    public final SessionPublisher publisher;

    public SessionDependencies(Context firebaseApp, SharedPreferences store, SessionsSettings sessionsSettings, SessionPublisher publisher) {
        this.firebaseApp = firebaseApp;
        this.store = store;
        this.sessionsSettings = sessionsSettings;
        this.publisher = publisher;
    }

    // Sessions are on and this one falls in the sampled share.
    public boolean shouldStart() {
        return sessionsSettings.sessionsEnabled && Math.random() < sessionsSettings.sampleRate;
    }
}
