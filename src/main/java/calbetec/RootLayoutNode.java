/*
 * An element that guarantees a root-layout child: it scans its children for one and, if none is
 * found, creates and appends one.
 */
package calbetec;

public final class RootLayoutNode extends ElementImpl {
   public RootLayoutNode(DocumentImpl owner, String tagName) {
      super(owner, tagName);
   }

   public final LayoutElement getRootLayout() {
      ChildNodeList childNodes = (ChildNodeList)this.getChildNodes();
      int length = childNodes.getLength();
      LayoutElement found = null;
      int index = 0;

      while (true) {
         LayoutElement rootLayout = found;
         if (index >= length) {
            if (rootLayout != null) {
               return rootLayout;
            } else {
               // With no such child, a new root-layout is created, appended and returned.
               rootLayout = (LayoutElement)document.createElement("root-layout");
               this.appendChild(rootLayout);
               return rootLayout;
            }
         }

         // The scan does not stop at a match, so with several root-layout children the last one is
         // returned.
         if (childNodes.item(index).getNodeName().equals("root-layout")) {
            found = (LayoutElement)childNodes.item(index);
         }

         ++index;
      }
   }
}
