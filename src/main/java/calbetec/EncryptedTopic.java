/*
 * Holds an encrypted topic, the identifier of the key used and an encapsulated key, with value
 * equality over their contents.
 */
package calbetec;

import java.util.Arrays;
import java.util.Objects;

public final class EncryptedTopic {

    public final byte[] encryptedTopic;
    public final String keyIdentifier;
    public final byte[] encapsulatedKey;

    /**
     * Arrays are stored as passed, so later changes by the caller alter equality, hash and printed
     * form.
     */
    public EncryptedTopic(byte[] encryptedTopic, String keyIdentifier, byte[] encapsulatedKey) {
        this.encryptedTopic = encryptedTopic;
        this.keyIdentifier = keyIdentifier;
        this.encapsulatedKey = encapsulatedKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncryptedTopic)) {
            return false;
        }
        EncryptedTopic encryptedTopic = (EncryptedTopic) other;
        byte[] topic = encryptedTopic.encryptedTopic;
        // Arrays compare element by element rather than by reference, and the identifier compares
        // by its characters.
        return Arrays.equals(this.encryptedTopic, topic) && keyIdentifier.contentEquals(encryptedTopic.keyIdentifier) &&
                Arrays.equals(encapsulatedKey, encryptedTopic.encapsulatedKey);
    }

    @Override
    public final int hashCode() {
        // Array hashes are content-based to match equals, so equal instances hash alike.
        return Objects.hash(Arrays.hashCode(encryptedTopic), keyIdentifier, Arrays.hashCode(encapsulatedKey));
    }

    @Override
    public final String toString() {
        return "EncryptedTopic { " + "EncryptedTopic=" + StringMatcher.bytesToString(encryptedTopic) + ", KeyIdentifier=" + keyIdentifier + ", EncapsulatedKey=" +
                StringMatcher.bytesToString(encapsulatedKey) + " }";
    }
}
