package calbetec;

/**
 * The settings a request policy is built from; it declares no members.
 */
public interface PolicyConfig {
}
