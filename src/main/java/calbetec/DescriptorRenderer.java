package calbetec;

/**
 * Renders types as text, as its settings say.
 */
public final class DescriptorRenderer {
    public final RendererSettings settings = new RendererSettings();

    public String renderType(TypeModel type) {
        return String.valueOf(type);
    }

    // A flexible type by its two bounds; one that is the same but for a "?" shows as "T!".
    public String renderFlexibleType(String lowerRendered, String upperRendered, KotlinBuiltIns builtIns) {
        if (upperRendered.equals(lowerRendered + "?")) {
            return lowerRendered + "!";
        }
        return "(" + lowerRendered + ".." + upperRendered + ")";
    }
}
