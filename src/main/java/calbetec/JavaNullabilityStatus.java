/*
 * Immutable value holding a report level before and after an optional since-version, with
 * value-based equals, hashCode and toString.
 */
package calbetec;

public final class JavaNullabilityStatus {

    /**
     * Flags 6 has bit value 2 set, so the default has a SinceVersion(1, 0, 0) and STRICT on both
     * sides.
     */
    public static final JavaNullabilityStatus DEFAULT = new JavaNullabilityStatus(ReportLevel.STRICT, 6);

    public final ReportLevel reportLevelAfter;

    public final ReportLevel reportLevelBefore;

    public final SinceVersion sinceVersion;

    public JavaNullabilityStatus(ReportLevel reportLevel, int flags) {
        // Uses the same level before and after; bit value 2 of flags adds SinceVersion(1, 0, 0),
        // and otherwise sinceVersion is null.
        this(reportLevel, (flags & 2) != 0 ? new SinceVersion(1, 0, 0) : null, reportLevel);
    }

    public JavaNullabilityStatus(ReportLevel reportLevelBefore, SinceVersion sinceVersion, ReportLevel reportLevelAfter) {
        this.reportLevelBefore = reportLevelBefore;
        this.sinceVersion = sinceVersion;
        this.reportLevelAfter = reportLevelAfter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JavaNullabilityStatus)) {
            return false;
        }
        JavaNullabilityStatus javaNullabilityStatus = (JavaNullabilityStatus) obj;
        if (this.reportLevelBefore != javaNullabilityStatus.reportLevelBefore) {
            return false;
        }
        // sinceVersion may be null, so it goes through Preconditions.equal while the report levels
        // are compared with ==.
        if (!Preconditions.equal(this.sinceVersion, javaNullabilityStatus.sinceVersion)) {
            return false;
        }
        return this.reportLevelAfter == javaNullabilityStatus.reportLevelAfter;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.reportLevelBefore.hashCode() * 31;
        SinceVersion sinceVersion = this.sinceVersion;
        // Computes (before * 31 + encoded) * 31 + after, using 0 for a null version; hashes 1 and
        // 2 with encoded 0 give 963.
        return this.reportLevelAfter.hashCode() + ((hashCode + (sinceVersion== null ? 0 : sinceVersion.encoded)) * 31);
    }

    @Override
    public final String toString() {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + this.reportLevelBefore + ", sinceVersion=" + this.sinceVersion + ", reportLevelAfter=" + this.reportLevelAfter + ')';
    }
}
