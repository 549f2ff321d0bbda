package calbetec;

import java.util.Collection;

/**
 * A member that can override members of supertypes.
 */
public interface ScopeBase {
    /**
     * The members this one overrides.
     */
    Collection getOverridden();
}
