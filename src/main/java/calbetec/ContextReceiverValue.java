/*
 * Receiver value for a declaration, tagged by kind. Kind 0 is built from a callable declaration,
 * and kind 1 from a classifier that must be a ClassDeclaration. The constructor used fixes the
 * kind, which decides how toString casts and prints the receiver.
 */
package calbetec;

public final class ContextReceiverValue extends ReceiverValueBase implements ImplicitReceiver {
    public final int kind;
    public final Declaration receiver;
    public final ReceiverExtra element;

    /**
     * The receiver type is passed to the superclass before its null check runs.
     */
    public ContextReceiverValue(CallableDeclaration callableDeclaration, TypeRef typeRef, ReceiverExtra extra) {
        super(typeRef);
        this.kind = 0;
        Preconditions.checkNotNullParameter((Object) typeRef, "receiverType");
        this.receiver = callableDeclaration;
        this.element = extra;
    }

    public ReceiverExtra getExtra() {
        switch (this.kind) {
            case 0:
                return this.element;
            default:
                return this.element;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // For kind 0 the text is the type, then ": Ctx { ", the callable and " }". Kind 1
                // prints only "Cxt { " and the class, without the type.
                return getType() + ": Ctx { " + ((CallableDeclaration) this.receiver) + " }";
            default:
                return "Cxt { " + ((ClassDeclaration) this.receiver) + " }";
        }
    }

    public ContextReceiverValue(ClassifierDeclaration receiver, TypeRef receiverType, ReceiverExtra element) {
        super(receiverType);
        this.kind = 1;
        Preconditions.checkNotNullParameter((Object) receiverType, "receiverType");
        // A classifier that is not a ClassDeclaration throws ClassCastException here.
        this.receiver = (ClassDeclaration) receiver;
        this.element = element;
    }
}
