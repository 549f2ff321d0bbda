package calbetec;

/**
 * Where a nullability qualifier applies.
 */
public interface QualifierApplicability {
}
