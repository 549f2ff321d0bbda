package calbetec;

// One app theme: its name, its preview picture and whether it is a dark one
public final class ThemeEntry {
    public final String name;
    public final int previewRes;
    public final boolean dark;

    public ThemeEntry(String name, int previewRes, boolean dark) {
        this.name = name;
        this.previewRes = previewRes;
        this.dark = dark;
    }
}
