package calbetec;

import java.util.ArrayList;

/**
 * The children of an element, in document order.
 */
public final class ChildNodeList {
    public final ArrayList<ElementImpl> nodes = new ArrayList<>();

    public int getLength() {
        return this.nodes.size();
    }

    // The child at index, or null past the end
    public ElementImpl item(int index) {
        if (index < 0 || index >= this.nodes.size()) {
            return null;
        }
        return this.nodes.get(index);
    }
}
