package calbetec;

/**
 * The scope a member scope is nested in, which it asks for what it does not declare itself.
 */
public interface OwnerScope {
}
