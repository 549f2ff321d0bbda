package calbetec;

/**
 * A root-layout element of a document's layout section.
 */
public final class LayoutElement extends ElementImpl {
    public LayoutElement(DocumentImpl owner, String tagName) {
        super(owner, tagName);
    }
}
