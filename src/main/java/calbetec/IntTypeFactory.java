/*
 * A constant holding an int. Whatever the value, its type is the module's built-in primitive Int
 * type.
 */
package calbetec;

public final class IntTypeFactory extends ConstantValue {
    public IntTypeFactory(int i) {
        super(i);
    }

    @Override // calbetec.ConstantValue
    public final SimpleType getType(ModuleContext moduleDescriptor) {
        Preconditions.checkNotNullParameter(moduleDescriptor, "module");
        KotlinBuiltIns builtIns = moduleDescriptor.getBuiltIns();
        builtIns.getClass();
        return builtIns.getPrimitiveKotlinType(PrimitiveType.INT);
    }
}
