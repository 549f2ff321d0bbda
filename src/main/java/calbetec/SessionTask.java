package calbetec;

/**
 * A write run inside a Realm transaction.
 */
public interface SessionTask extends ElementVisitor {
    void handle(Realm session);

    @Override
    default void visit(Realm realm) {
        handle(realm);
    }
}
