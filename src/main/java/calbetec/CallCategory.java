/*
 * Four call categories, each holding a fixed integer code, 0 through 3, returned by getCode.
 */
package calbetec;

public enum CallCategory implements CodedEnum {
    IN(0),
    OUT(1),
    INV(2),
    STAR(3);
    
    public final int code;

    private CallCategory(int i) {
        this.code = i;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
