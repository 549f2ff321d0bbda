package calbetec;

import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * The parameters of a vCard property: each parameter name (matched ignoring case) has its list of
 * values.
 */
public final class ParameterSet {
    public final LinkedHashMap lists = new LinkedHashMap();

    /**
     * The live value list of the parameter; a parameter without values gets an empty list that
     * is kept, so values added to it belong to the set.
     */
    public final ParameterList get(String name) {
        String key = name.toUpperCase(Locale.ROOT);
        ParameterList list = (ParameterList) this.lists.get(key);
        if (list == null) {
            list = new ParameterList();
            this.lists.put(key, list);
        }
        return list;
    }
}
