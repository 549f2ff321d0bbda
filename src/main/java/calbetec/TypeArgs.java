package calbetec;

/**
 * The type arguments a member is copied with; it declares no members.
 */
public interface TypeArgs {
}
