package calbetec;

/**
 * Refines types and projections for a module's view of its classes (a projection refines itself with it).
 */
public interface TypeRefiner extends TypeSubstitutor {
}
