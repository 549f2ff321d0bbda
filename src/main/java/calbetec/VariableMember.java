package calbetec;

/**
 * A variable or property a scope contributes, known by its name.
 */
public interface VariableMember {
    SymbolName getName();
}
