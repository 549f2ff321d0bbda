package calbetec;

/**
 * Substitutes the types of type arguments (a projection refines itself with it).
 */
public interface TypeSubstitutor {
}
