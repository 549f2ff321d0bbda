package calbetec;

/**
 * A declaration as the descriptor model sees it.
 */
public interface DeclarationDescriptor extends Declaration {
}
