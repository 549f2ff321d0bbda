package calbetec;

/**
 * One argument of a Java annotation: its name (null for the single unnamed one) and its value.
 */
public interface JavaAnnotationArgument {
    SymbolName getName();

    Object getValue();
}
