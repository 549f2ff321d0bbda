package calbetec;

import java.util.HashMap;
import java.util.Map;

/**
 * What every screen change has: the changes running now (by the id of the controller that comes
 * in), and whether the old view leaves the container on a push.
 */
public abstract class Transition2 {
    public static final Map<String, Transition2> inProgressChangeHandlers = new HashMap<>();

    public boolean forceRemoveViewOnPush;

    public boolean removesFromViewOnPush() {
        return true;
    }
}
