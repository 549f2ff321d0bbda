package calbetec;

// How a JSON structure is written: its opening and closing chars
public enum StructureMode {
    OBJ('{', '}'),
    LIST('[', ']'),
    MAP('{', '}'),
    POLY_OBJ('[', ']');

    public final char beginChar;
    public final char endChar;

    StructureMode(char beginChar, char endChar) {
        this.beginChar = beginChar;
        this.endChar = endChar;
    }
}
