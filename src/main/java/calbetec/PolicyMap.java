package calbetec;

import java.util.Map;

/**
 * The policies of a signature's parts, keyed by the part's index.
 */
public final class PolicyMap {
    public final Map map;

    public PolicyMap(Map map) {
        this.map = map;
    }
}
