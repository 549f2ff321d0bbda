package calbetec;

/**
 * A document that makes its own elements: root-layout elements as LayoutElement, others plain.
 */
public class DocumentImpl {

    public ElementImpl createElement(String tagName) {
        if ("root-layout".equals(tagName)) {
            return new LayoutElement(this, tagName);
        }
        return new ElementImpl(this, tagName);
    }
}
