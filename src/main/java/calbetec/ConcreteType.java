package calbetec;

/**
 * The type of a class, named by its qualified name, nullable or not ("kotlin.Nothing?").
 */
public final class ConcreteType extends SimpleType {
    public final ClassDeclaration declaration;
    public final boolean nullable;

    public ConcreteType(FqName className, boolean nullable) {
        this(new ClassDeclaration(className), nullable);
    }

    private ConcreteType(ClassDeclaration declaration, boolean nullable) {
        this.declaration = declaration;
        this.nullable = nullable;
    }

    /** The same class's type, nullable as asked. */
    public ConcreteType asNullable(boolean nullable) {
        return nullable == this.nullable ? this : new ConcreteType(declaration, nullable);
    }

    // A class type keeps no attributes.
    @Override
    public SimpleType replaceSimpleAttributes(TypeAttributes attributes) {
        return this;
    }

    @Override
    public SimpleType makeSimpleNullableAsSpecified(boolean nullable) {
        return asNullable(nullable);
    }

    @Override
    public AttributeSet2 getAttributes() {
        return AttributeSet2.EMPTY;
    }

    @Override
    public boolean isMarkedNullableType() {
        return nullable;
    }

    @Override
    public TypeConstructor getConstructor() {
        return declaration;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConcreteType && ((ConcreteType) other).declaration.equals(declaration)
                && ((ConcreteType) other).nullable == nullable;
    }

    @Override
    public int hashCode() {
        return declaration.hashCode() * 31 + (nullable ? 1 : 0);
    }

    @Override
    public String toString() {
        return declaration.className + (nullable ? "?" : "");
    }

    /** A class as a classifier; it is its own type constructor. */
    public static final class ClassDeclaration implements ClassifierRef, TypeConstructor {
        public final FqName className;

        public ClassDeclaration(FqName className) {
            this.className = className;
        }

        @Override
        public ClassifierRef getDeclaration() {
            return this;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ClassDeclaration && ((ClassDeclaration) other).className.equals(className);
        }

        @Override
        public int hashCode() {
            return className.hashCode();
        }
    }
}
