package calbetec;

/** A metadata header: the kind of file it describes and, for a multifile class part, the facade's name. */
public final class Header {
    public final Kind kind;
    public final String partName;

    public Header(Kind kind, String partName) {
        this.kind = kind;
        this.partName = partName;
    }
}
