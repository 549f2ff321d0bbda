package calbetec;

/**
 * Text of a function object for toString: its parameter list and result, as "(Any?, Any?) -> Any?".
 */
public final class LambdaRenderer {
    public static final LambdaRenderer INSTANCE = new LambdaRenderer();

    private LambdaRenderer() {
    }

    public String render(Object function) {
        int arity = function instanceof FunctionBase ? ((FunctionBase) function).getArity() : 0;
        StringBuilder sb = new StringBuilder("(");
        for (int i = 0; i < arity; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append("Any?");
        }
        return sb.append(") -> Any?").toString();
    }
}
