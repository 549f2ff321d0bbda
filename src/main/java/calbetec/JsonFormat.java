package calbetec;

import java.util.HashMap;
import java.util.Map;

// A JSON format: its settings and the element names it has read from descriptors
public final class JsonFormat {
    public final JsonSettings configuration;
    public final Map<TypeDescriptor, String[]> elementNames = new HashMap<>();

    public JsonFormat(JsonSettings configuration) {
        this.configuration = configuration;
    }
}
