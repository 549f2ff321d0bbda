/*
 * Reads and writes JSON values whose declared type is Object. Reading peeks at the next token and
 * hands it to the adapter for List, Map, String, Double or Boolean, or consumes a null. Those
 * adapters are fetched once from the Moshi instance in the constructor. Writing picks an adapter
 * from the value's runtime class: any Map is written as Map, any Collection as Collection, and a
 * bare Object as an empty object.
 */
package calbetec;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ObjectJsonAdapter extends JsonAdapter {
    public final JsonAdapter listAdapter;
    public final JsonAdapter mapAdapter;
    public final Moshi moshi;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter doubleAdapter;
    public final JsonAdapter booleanAdapter;

    /**
     * All five adapters are requested once, with no annotations, and every fromJson call reuses
     * them.
     */
    public ObjectJsonAdapter(Moshi mi) {
        this.moshi = mi;
        JsonAdapter list = mi.adapter(List.class, JsonUtil.NO_ANNOTATIONS, null);
        this.listAdapter = list;
        JsonAdapter map = mi.adapter(Map.class, JsonUtil.NO_ANNOTATIONS, null);
        this.mapAdapter = map;
        JsonAdapter string = mi.adapter(String.class, JsonUtil.NO_ANNOTATIONS, null);
        this.stringAdapter = string;
        JsonAdapter number = mi.adapter(Double.class, JsonUtil.NO_ANNOTATIONS, null);
        this.doubleAdapter = number;
        JsonAdapter bool = mi.adapter(Boolean.class, JsonUtil.NO_ANNOTATIONS, null);
        this.booleanAdapter = bool;
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        // Ordinals 0, 2, 5, 6, 7 and 8 go to list, map, string, double, boolean and null; any
        // other ordinal throws IllegalStateException naming the token and the reader's path.
        switch (UnboxedEnums.ordinal(reader.peek())) {
            case 0:
                return this.listAdapter.fromJson(reader);
            case 2:
                return this.mapAdapter.fromJson(reader);
            case 5:
                return this.stringAdapter.fromJson(reader);
            case 6:
                // Every number is read as a Double, so 3 comes back as 3.0.
                return this.doubleAdapter.fromJson(reader);
            case 7:
                return this.booleanAdapter.fromJson(reader);
            case 8:
                // The null is consumed so the reader moves past it before null is returned.
                reader.nextNull();
                return null;
            default:
                StringBuilder sb = new StringBuilder("Expected a value but was ");
                sb.append(TokenNames.tokenName(reader.peek()));
                sb.append(" at path ");
                sb.append(reader.getPath());
                throw new IllegalStateException(sb.toString());
        }
    }

    @Override
    public final void toJson(JsonStreamWriter jsonStreamWriter, Object obj) {
        // obj must not be null, since getClass on null throws NullPointerException.
        Class cls = obj.getClass();
        if (cls == Object.class) {
            // a plain Object is written as an empty JSON object
            jsonStreamWriter.beginObject();
            // The writer must be a JsonUtf8Writer, or this cast throws ClassCastException.
            JsonUtf8Writer utf8Writer = (JsonUtf8Writer) jsonStreamWriter;
            utf8Writer.promoteValueToName = false;
            utf8Writer.close(3, 5, '}');
        } else {
            // Subclasses are widened, so a HashMap is looked up as Map and an ArrayList as
            // Collection; Map is checked first.
            if (!Map.class.isAssignableFrom(cls)) {
                if (Collection.class.isAssignableFrom(cls)) {
                    cls = Collection.class;
                }
            } else {
                cls = Map.class;
            }
            // Any other class, such as String or Integer, gets the adapter Moshi returns for that
            // exact class, and the lookup is repeated on every call.
            this.moshi.adapter(cls, JsonUtil.NO_ANNOTATIONS, null).toJson(jsonStreamWriter, obj);
        }
    }

    @Override
    public final String toString() {
        return "JsonAdapter(Object)";
    }
}
