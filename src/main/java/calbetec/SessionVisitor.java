package calbetec;

/**
 * A lookup or write run inside a Realm transaction.
 */
public interface SessionVisitor extends ElementVisitor {
}
