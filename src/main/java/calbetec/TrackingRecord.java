/*
 * Holds a UUID, a set of tags and attributes as public mutable fields, with no logic.
 */
package calbetec;

import java.util.HashSet;
import java.util.UUID;

public final class TrackingRecord {
    public UUID uuid;
    public HashSet tags;
    public Attributes attributes;
}
