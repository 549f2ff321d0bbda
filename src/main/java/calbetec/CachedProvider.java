package calbetec;

/**
 * A binding that keeps the object it built.
 */
public interface CachedProvider extends Provider, Provider2 {
}
