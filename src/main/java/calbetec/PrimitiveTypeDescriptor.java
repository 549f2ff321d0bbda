package calbetec;

import java.util.Collections;
import java.util.List;

// Describes a primitive type by its serial name: it has no elements
public final class PrimitiveTypeDescriptor implements TypeDescriptor {
    public final String name;
    public final SizeSpec size;

    public PrimitiveTypeDescriptor(String name, SizeSpec size) {
        this.name = name;
        this.size = size;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public DescriptorKind getKind() {
        return DescriptorKind.PRIMITIVE;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public List getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public int getElementsCount() {
        return 0;
    }

    @Override
    public String getElementName(int index) {
        throw noElements();
    }

    @Override
    public int getElementIndex(String name) {
        throw noElements();
    }

    @Override
    public List getElementAnnotations(int index) {
        throw noElements();
    }

    @Override
    public TypeDescriptor getElementDescriptor(int index) {
        throw noElements();
    }

    @Override
    public boolean isElementOptional(int index) {
        throw noElements();
    }

    private IllegalStateException noElements() {
        return new IllegalStateException("Primitive descriptor " + this.name + " does not have elements");
    }

    @Override
    public String toString() {
        return "PrimitiveDescriptor(" + this.name + ")";
    }
}
