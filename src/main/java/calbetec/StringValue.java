/*
 * Constant whose type is the module's built-in String type and whose text is the value wrapped in
 * double quotes.
 */
package calbetec;

public final class StringValue extends ConstantValue {
    public StringValue(Object value) {
        super(value);
    }

    @Override
    public final KotlinType getType(ModuleContext module) {
        Intrinsics.checkNotNullParameter(module, "module");

        return module.getBuiltIns().getStringType();
    }

    @Override
    public final String toString() {
        return StringConcat.appendThenChar(new StringBuilder("\""), (String) value, '"');
    }
}
