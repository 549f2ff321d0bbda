package calbetec;

/**
 * Renders a type as text for messages and toString.
 */
public final class TypeRenderer implements FunctionOneArg {
    public static final TypeRenderer INSTANCE = new TypeRenderer();

    private TypeRenderer() {
    }

    @Override
    public Object invoke(Object type) {
        return String.valueOf(type);
    }
}
