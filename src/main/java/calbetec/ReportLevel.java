package calbetec;

/**
 * How strictly nullability problems are reported.
 */
public enum ReportLevel {
    STRICT
}
