package calbetec;

/**
 * The point a ComponentBundle's content gravitates to.
 */
public interface GravityPoint {
}
