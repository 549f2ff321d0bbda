package calbetec;

/**
 * A reflected property: where it is declared, its descriptor, and the callers that read it.
 */
public interface PropertyCallable {
    CallerHandle getMainCaller();

    DeclarationContainer getContainer();

    // The caller of the variant with default arguments; null when there is none.
    CallerHandle getDefaultCaller();

    boolean isBound();

    PropertyDeclaration getDescriptor();

    String getName();

    boolean isSuspend();
}
