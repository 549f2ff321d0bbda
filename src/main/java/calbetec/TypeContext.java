package calbetec;

// A declaration that owns type parameters; a copy of a declaration gives the one it copies as its original
public interface TypeContext {
    TypeContext getOriginal();
}
