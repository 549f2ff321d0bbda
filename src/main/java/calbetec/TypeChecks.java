package calbetec;

/**
 * The two special types that stand for "no expected type" and "Unit expected", which are not real
 * types and match only themselves.
 */
public final class TypeChecks {
    public static final TypeModel NO_EXPECTED_TYPE = new SpecialType("NO_EXPECTED_TYPE");
    public static final TypeModel UNIT_EXPECTED_TYPE = new SpecialType("UNIT_EXPECTED_TYPE");

    private TypeChecks() {
    }

    public static boolean isSpecialType(TypeModel type) {
        return type == NO_EXPECTED_TYPE || type == UNIT_EXPECTED_TYPE;
    }

    private static final class SpecialType extends TypeModel {
        private final String name;

        SpecialType(String name) {
            this.name = name;
        }

        // A marker stands for no Kotlin type.
        @Override
        public KotlinType getType() {
            return null;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
