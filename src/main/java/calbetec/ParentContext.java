package calbetec;

/**
 * What a channel and its worker belong to (their parent).
 */
public interface ParentContext {
}
