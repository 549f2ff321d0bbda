package calbetec;

/** The Kotlin metadata of a compiled file: its header. */
public final class Metadata {
    public final Header header;

    public Metadata(Header header) {
        this.header = header;
    }
}
