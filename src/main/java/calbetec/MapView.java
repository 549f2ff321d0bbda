/*
 * Set view over an AvlTreeMap. Kind 0 makes it the map's entry set and any other kind its key set.
 * Removals and clear go straight to the map, and size reads the map's size field on each call.
 * Lookups go through findNode, and a ClassCastException thrown while comparing a key of another
 * type counts as absence, not as an error.
 */
package calbetec;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractSet {
  public final int kind;
  public final AvlTreeMap map;

  public MapView(AvlTreeMap map, int i) {
    this.kind = i;
    this.map = map;
  }

  @Override
  public final void clear() {
    switch (this.kind) {
      case 0:
        this.map.clear();
        return;
      default:
        this.map.clear();
        return;
    }
  }

  @Override
  public final boolean contains(Object obj) {
    switch (this.kind) {
      case 0:
        {
          // Only Map.Entry objects can belong to the entry view. Anything else is reported absent
          // rather than rejected.
          if (!(obj instanceof Map.Entry)) {
            return false;
          }
          Map.Entry entry = (Map.Entry) obj;
          Object key = entry.getKey();
          LinkedEntry node = null;
          // A null key is never looked up, so it always counts as absent.
          if (key != null) {
            try {
              node = this.map.findNode(key, false);
            } catch (ClassCastException e) {
              node = null;
            }
          }
          if (node == null) {
            return false;
          }
          Object nodeValue = node.value;
          Object value = entry.getValue();
          // Values match when both are null or when equals holds. An entry (k, null) therefore
          // matches only a node whose value is null.
          return nodeValue == value || nodeValue != null && nodeValue.equals(value);
        }
      default:
        // In the key view, membership is the same as key membership in the map.
        return this.map.containsKey(obj);
    }
  }

  @Override
  public final Iterator iterator() {
    // Passes 0 to DelegatingIterator for the entry view and 1 for the key view.
    switch (this.kind) {
      case 0:
        return new DelegatingIterator(this.map, 0);
      default:
        return new DelegatingIterator(this.map, 1);
    }
  }

  @Override
  public final boolean remove(Object obj) {
    switch (this.kind) {
      case 0:
        {
          if (!(obj instanceof Map.Entry)) {
            return false;
          }
          Map.Entry entry = (Map.Entry) obj;
          Object key = entry.getKey();
          LinkedEntry node = null;
          if (key != null) {
            try {
              node = this.map.findNode(key, false);
            } catch (ClassCastException e) {
              node = null;
            }
          }
          if (node == null) {
            return false;
          }
          Object nodeValue = node.value;
          Object value = entry.getValue();
          // The node is removed only when the value also matches. Removing (k, v2) leaves a
          // mapping (k, v1) in place and returns false.
          if (nodeValue != value && (nodeValue == null || !nodeValue.equals(value))) {
            return false;
          }
          this.map.removeNode(node, true);
          return true;
        }
      default:
        {
          LinkedEntry node = null;
          // A null key, or a key whose comparison throws, removes nothing and returns false.
          if (obj != null) {
            try {
              node = this.map.findNode(obj, false);
            } catch (ClassCastException e) {
              // A key of another type is not in the map.
            }
          }
          if (node != null) {
            this.map.removeNode(node, true);
          }
          return node != null;
        }
    }
  }

  @Override
  public final int size() {
    switch (this.kind) {
      case 0:
        return this.map.size;
      default:
        return this.map.size;
    }
  }
}
