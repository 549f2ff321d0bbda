package calbetec;

/**
 * The ad layout of a period: how many ad groups it has (none by default).
 */
public final class ShapeType implements ThemeLayout {
    public static final String KEY_AD_GROUP_COUNT = "1";
    public static final ShapeType NONE = new ShapeType(0);
    public static final ShapeType DEFAULT = NONE;
    public static final Reader CREATOR = bundle -> new ShapeType(bundle.getInt(KEY_AD_GROUP_COUNT, 0));

    public final int adGroupCount;

    public ShapeType(int adGroupCount) {
        this.adGroupCount = adGroupCount;
    }
}
