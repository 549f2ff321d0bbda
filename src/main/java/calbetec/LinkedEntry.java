/*
 * Node of a map that links each entry both into a height-tracked binary tree (parent, left, right,
 * height) and into a circular doubly linked list (next, prev). The no-argument constructor makes a
 * header whose list points to itself. The other constructor splices the node between the given
 * neighbours. Equality and hashing follow the Map.Entry contract on key and value.
 */
package calbetec;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
   public LinkedEntry parent;
   public LinkedEntry left;
   public LinkedEntry right;
   public LinkedEntry next;
   public LinkedEntry prev;
   public final Object key;
   public final int hash;
   public Object value;
   public int height;

   public LinkedEntry() {
      this.key = null;
      // A null key and hash -1 mark the header, and an empty list has next and prev both pointing
      // here.
      this.hash = -1;
      this.next = this.prev = this;
   }

   public LinkedEntry(LinkedEntry parent, Object key, int hash, LinkedEntry next, LinkedEntry prev) {
      this.parent = parent;
      this.key = key;
      this.hash = hash;
      // New nodes start as leaves, at height 1.
      this.height = 1;
      this.next = next;
      this.prev = prev;
      // Links this node between prev and next, so the caller must pass two adjacent nodes or the
      // list breaks.
      prev.next = this;
      next.prev = this;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)other;
         Object ownKey = this.key;
         boolean keysEqual;
         if (ownKey == null) {
            keysEqual = entry.getKey() == null;
         } else {
            keysEqual = ownKey.equals(entry.getKey());
         }

         if (keysEqual) {
            Object ownValue = this.value;
            boolean valuesEqual;
            if (ownValue == null) {
               valuesEqual = entry.getValue() == null;
            } else {
               valuesEqual = ownValue.equals(entry.getValue());
            }

            if (valuesEqual) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      Object current = this.key;
      int valueHash = 0;
      int keyHash;
      if (current == null) {
         keyHash = 0;
      } else {
         keyHash = current.hashCode();
      }

      current = this.value;
      if (current != null) {
         valueHash = current.hashCode();
      }

      // XOR of the key and value hashes, with null counted as 0, as Map.Entry requires. Key "a"
      // with a null value hashes to "a".hashCode().
      return keyHash ^ valueHash;
   }

   @Override
   public final Object setValue(Object newValue) {
      Object oldValue = this.value;
      this.value = newValue;
      return oldValue;
   }

   @Override
   public final String toString() {
      return this.key + "=" + this.value;
   }
}
