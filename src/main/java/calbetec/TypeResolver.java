/*
 * VCardValueType that always resolves to a fixed ValueType, and builds properties by normalizing
 * the text through TypeHelper before passing it to the subclass's create.
 */
package calbetec;

public abstract class TypeResolver extends VCardValueType {
    public final ValueType type;

    public TypeResolver(Class cls, String str, ValueType valueType) {
        super(cls, str);
        this.type = valueType;
    }

    public abstract ParsedProperty create(String str);

    @Override
    public final ValueType parse(ValueInput parseContext) {
        return this.type;
    }

    @Override
    public final ParsedProperty createProperty(String str, ValueType valueType, PropertyContext paramList, ActionCallback actionCallback) {
        // Only the text is used; the type, context and callback are ignored.
        return create(TypeHelper.normalize(str));
    }
}
