/*
 * Immutable settings built from a nullability qualifier, an optional applicability fallback and
 * two flags. EMPTY has no source, no fallback and both flags off.
 */
package calbetec;

public final class Policy {
    public static final Policy EMPTY = new Policy(null, false);
    public final NullabilityQualifier source;
    public final boolean strict;
    public final QualifierApplicability fallback;
    public final boolean enabled;

    public Policy(NullabilityQualifier nullabilityQualifier, boolean z) {
        // The short form always leaves fallback null and strict false, and only sets source and
        // enabled.
        this(nullabilityQualifier, null, z, false);
    }

    public Policy(NullabilityQualifier nullabilityQualifier, QualifierApplicability qualifierApplicability, boolean z, boolean z2) {
        this.source = nullabilityQualifier;
        this.fallback = qualifierApplicability;
        this.enabled = z;
        this.strict = z2;
    }
}
