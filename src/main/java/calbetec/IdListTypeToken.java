package calbetec;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

// The type of a JSON list of ad unit ids.
public final class IdListTypeToken extends TypeToken<List<String>> {
    public final Type type = getType();
}
