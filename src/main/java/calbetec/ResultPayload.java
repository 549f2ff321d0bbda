package calbetec;

/**
 * What a mapping step hands on downstream.
 */
public interface ResultPayload {
}
