package calbetec;

/**
 * Where a member is declared (a class or a file); it declares no members.
 */
public interface DeclarationContainer {
}
