package calbetec;

import android.content.SharedPreferences;

import java.util.UUID;

/** The installation's id (made and kept on first use) and its auth token (empty until one is stored). */
public final class AuthInfo {
    public final String installationId;
    public final String authToken;

    public AuthInfo(String installationId, String authToken) {
        this.installationId = installationId;
        this.authToken = authToken;
    }

    public static AuthInfo fetch(SharedPreferences store) {
        String id = store.getString("installation_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            store.edit().putString("installation_id", id).apply();
        }
        return new AuthInfo(id, store.getString("auth_token", ""));
    }
}
