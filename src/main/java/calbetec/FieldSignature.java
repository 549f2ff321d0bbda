/*
 * Describes a reflected field as a method-style signature: the getter name derived from the field
 * name, then "()", then the descriptor of the field's type. The name and type are null-checked
 * before the string is built.
 */
package calbetec;

import java.lang.reflect.Field;

public final class FieldSignature extends PropertySignature {
    public final Field field;

    public FieldSignature(Field field) {
        super();
        Preconditions.checkNotNullParameter(field, "field");
        this.field = field;
    }

    @Override
    public final String getSignature() {
        Field field = this.field;
        String name = field.getName();
        Preconditions.checkNotNullExpressionValue(name, "field.name");
        String getterName = JvmNames.getterName(name);
        Class<?> type = field.getType();
        Preconditions.checkNotNullExpressionValue(type, "field.type");
        return getterName + "()" + TypeDescriptors.descriptorOf(type);
    }
}
