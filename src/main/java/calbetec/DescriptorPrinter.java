package calbetec;

/**
 * Renders descriptors as text.
 */
public final class DescriptorPrinter {
    public static final PrinterOptions DEFAULT = new PrinterOptions();

    private DescriptorPrinter() {
    }

    public static String renderProperty(PropertyDeclaration descriptor) {
        return "property " + descriptor.getName().asString();
    }
}
