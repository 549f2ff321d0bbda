/*
 * Parcelable payload whose three hooks are optional: by default attach does nothing and both
 * getters return null.
 */
package calbetec;

import android.os.Parcelable;

public interface MessagePayload extends Parcelable {
    default void attach(MetadataBuilder builder) {
    }

    default PayloadFormat getExtra() {
        return null;
    }

    default byte[] getPayload() {
        return null;
    }
}
