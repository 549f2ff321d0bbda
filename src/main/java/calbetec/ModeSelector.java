package calbetec;

// Picks the structure mode a descriptor is written in from its kind
public final class ModeSelector {
    private ModeSelector() {
    }

    public static StructureMode selectMode(JsonFormat json, TypeDescriptor descriptor) {
        DescriptorKind kind = descriptor.getKind();
        if (kind == DescriptorKind.LIST) {
            return StructureMode.LIST;
        }
        if (kind == DescriptorKind.MAP) {
            return StructureMode.MAP;
        }
        return StructureMode.OBJ;
    }
}
