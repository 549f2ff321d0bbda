/*
 * Descriptor that creates key-type nodes from a string. The node class is chosen by a type id
 * fixed at construction, and the descriptor registers as a URI value type.
 */
package calbetec;

public final class TypeFactory extends TypeDescriptorBase {
    public final int typeId;

    public TypeFactory(String str, int i, Class cls) {
        super(cls, str, ValueType.URI);
        this.typeId = i;
    }

    @Override // calbetec.TypeDescriptorBase
    public final TypeNode create(String str) {
        // Ids 0 to 4 give String, Long, Int, Bool and Double key types. Any other id, for example
        // 9, gives ObjectKeyType.
        switch (this.typeId) {
            case 0:
                return new StringKeyType(str);
            case 1:
                return new LongKeyType(str);
            case 2:
                return new IntKeyType(str);
            case 3:
                return new BoolKeyType(str);
            case 4:
                return new DoubleKeyType(str);
            default:
                return new ObjectKeyType(str);
        }
    }
}
