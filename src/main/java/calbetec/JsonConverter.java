package calbetec;

import com.google.gson.Gson;

import java.lang.reflect.Type;

// Reads JSON text into an object of the given type (Gson).
public final class JsonConverter {
    private final Gson gson = new Gson();

    public Object fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
