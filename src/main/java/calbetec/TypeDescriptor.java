package calbetec;

import java.util.List;

/**
 * Describes a serializable type: its name, kind, and its elements (by index: name, descriptor,
 * annotations, whether optional). The short accessor names are aliases of the long ones.
 */
public interface TypeDescriptor {
    String getName();

    DescriptorKind getKind();

    boolean isNullable();

    boolean isInline();

    List getAnnotations();

    int getElementsCount();

    String getElementName(int index);

    int getElementIndex(String name);

    List getElementAnnotations(int index);

    TypeDescriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);

    default String getSerialName() {
        return getName();
    }

    default DescriptorKind kind() {
        return getKind();
    }

    default int elementCount() {
        return getElementsCount();
    }

    default String elementName(int index) {
        return getElementName(index);
    }

    default List elementAnnotations(int index) {
        return getElementAnnotations(index);
    }
}
