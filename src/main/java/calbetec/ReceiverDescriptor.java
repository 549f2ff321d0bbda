package calbetec;

/**
 * The receiver parameter of a callable (this, an extension receiver or a context receiver).
 */
public interface ReceiverDescriptor extends DeclarationDescriptor {
}
