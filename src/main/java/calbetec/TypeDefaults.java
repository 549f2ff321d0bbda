package calbetec;

/**
 * Default types: the placeholder a type's supertypes list holds until its real supertypes are known.
 */
public final class TypeDefaults {
    public static final Object placeholderType = new Object() {
        @Override
        public String toString() {
            return "<supertypes not yet computed>";
        }
    };

    private TypeDefaults() {
    }
}
