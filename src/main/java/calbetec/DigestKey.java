package calbetec;

import java.security.MessageDigest;

/**
 * A cache key that writes what identifies it into a digest (equal keys write the same bytes).
 */
public interface DigestKey {
    void updateDigest(MessageDigest digest);
}
