package calbetec;

/**
 * The graph a ServiceProvider was made for (not kept by it).
 */
public interface DependencyGraph {
}
