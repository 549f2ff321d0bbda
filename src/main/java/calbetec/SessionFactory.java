package calbetec;

import java.util.UUID;

/**
 * Makes the details of a new session: a new random id, following the given previous session id.
 */
public final class SessionFactory {
    public String[] createSession(String previousSessionId) {
        String id = UUID.randomUUID().toString().replace("-", "");
        return new String[]{id, previousSessionId};
    }
}
