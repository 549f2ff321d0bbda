package calbetec;

/**
 * Converts one type between JSON and Java objects.
 */
public abstract class JsonAdapter {
    public abstract Object fromJson(JsonReader reader);

    public abstract void toJson(JsonStreamWriter writer, Object value);
}
