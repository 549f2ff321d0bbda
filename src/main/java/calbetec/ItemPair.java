/*
 * Holds two FontQuery values, a string and two int settings as an immutable Item; the constructor
 * only copies its arguments into final fields.
 */
package calbetec;

public final class ItemPair implements Item {
    public final String param1;
    public final int quality;
    public final int flags;
    public final FontQuery param2;
    public final FontQuery param3;

    public ItemPair(FontQuery preview, FontQuery video, int i, int i2, String title) {
        this.param2 = preview;
        this.param3 = video;
        this.quality = i;
        this.flags = i2;
        this.param1 = title;
    }
}
