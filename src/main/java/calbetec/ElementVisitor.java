/*
 * Callback interface that receives a Realm through a single visit method.
 */
package calbetec;

public interface ElementVisitor {
    void visit(Realm realm);
}
