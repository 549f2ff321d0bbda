package calbetec;

import java.util.AbstractMap;

/**
 * Base of the immutable maps: lookups only; put and the other changes are refused.
 */
public abstract class ImmutableMapBase extends AbstractMap {
}
