/*
 * Final ItemBase subclass, built empty or from an existing entry.
 */
package calbetec;

public final class BaseWrapper extends ItemBase {
        public BaseWrapper() {
    }

        public BaseWrapper(ItemBase entry) {
                super(entry);
    }

}
