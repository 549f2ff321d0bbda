package calbetec;

/**
 * A function a scope contributes, known by its name.
 */
public interface FunctionMember {
    SymbolName getName();
}
