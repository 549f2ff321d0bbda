package calbetec;

/**
 * How a type is read: its use, a flag, an extra value and the module it is read in.
 */
public final class TypeOptions {
    public final int usage;
    public final boolean flag;
    public final Object extra;
    public final ModuleDescriptor module;

    public TypeOptions(int usage, boolean flag, Object extra, ModuleDescriptor module) {
        this.usage = usage;
        this.flag = flag;
        this.extra = extra;
        this.module = module;
    }

    // A copy with the given values, but where a bit of mask is set (1 usage, 4 flag, 16 extra, 32 module) the old value stays.
    public static TypeOptions copy(TypeOptions options, int usage, boolean flag, Object extra, ModuleDescriptor module, int mask) {
        return new TypeOptions((mask & 1) != 0 ? options.usage : usage, (mask & 4) != 0 ? options.flag : flag,
                (mask & 16) != 0 ? options.extra : extra, (mask & 32) != 0 ? options.module : module);
    }
}
