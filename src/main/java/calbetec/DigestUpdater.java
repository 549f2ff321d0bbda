/*
 * Declares one callback that updates a MessageDigest from key bytes and a data source.
 */
package calbetec;

import java.security.MessageDigest;

public interface DigestUpdater{
    void updateDigest(byte[] keyBytes, Object dataSource, MessageDigest messageDigest);
}
