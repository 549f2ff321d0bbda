package calbetec;

/**
 * An element of a document tree: its tag name, its owner document and its child elements in order.
 */
public class ElementImpl {
    public final DocumentImpl document;
    public final String tagName;
    public final ChildNodeList childNodes = new ChildNodeList();

    public ElementImpl(DocumentImpl owner, String tagName) {
        this.document = owner;
        this.tagName = tagName;
    }

    public String getNodeName() {
        return this.tagName;
    }

    public ChildNodeList getChildNodes() {
        return this.childNodes;
    }

    public ElementImpl appendChild(ElementImpl child) {
        this.childNodes.nodes.add(child);
        return child;
    }
}
