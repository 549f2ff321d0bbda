package calbetec;

/**
 * A key of a descriptor's user data; keys are told apart by identity.
 */
public final class UserDataKey {
}
