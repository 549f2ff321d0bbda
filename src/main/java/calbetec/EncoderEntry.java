/*
 * Immutable pairing of a class with the FileEncoder used for it.
 */
package calbetec;

public final class EncoderEntry {
    public final FileEncoder encoder;
    public final Class type;

    public EncoderEntry(Class type, FileEncoder encoder) {

        this.type = type;
        this.encoder = encoder;

    }
}
