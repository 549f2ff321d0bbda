package calbetec;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

/** Loads a request's value: the id's own setting ("key_id"), else the key's, else what the request holds; then tells onLoaded. */
public final class PrefLoadTask {
    public final LoadRequestState state;
    public final Function1<Object, ?> onLoaded;

    public PrefLoadTask(LoadRequestState state, Function1<Object, ?> onLoaded) {
        this.state = state;
        this.onLoaded = onLoaded;
    }

    public Object load(SharedPreferences preferences) {
        java.util.Map<String, ?> all = preferences.getAll();
        String name = state.key.name;
        Object value = state.id != null ? all.get(name + "_" + state.id) : null;
        if (value == null) {
            value = all.get(name);
        }
        if (value != null) {
            state.value = value;
        }
        if (onLoaded != null) {
            onLoaded.invoke(state.value);
        }
        return state.value;
    }
}
