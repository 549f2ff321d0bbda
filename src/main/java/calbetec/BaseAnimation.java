package calbetec;

import java.util.ArrayList;

/**
 * An animated value: getValue gives it (through the value callback, if one is set) and listeners hear of changes.
 */
public abstract class BaseAnimation {
    public final ArrayList<PathProvider> listeners = new ArrayList<>();
    public ValueCallback valueCallback;

    public abstract Object getCurrentValue();

    public Object getValue() {
        Object value = getCurrentValue();
        return this.valueCallback == null ? value : this.valueCallback.invoke(value);
    }

    public void addUpdateListener(PathProvider listener) {
        this.listeners.add(listener);
    }

    public void addValueCallback(ValueCallback callback) {
        this.valueCallback = callback;
        notifyListeners();
    }

    public void notifyListeners() {
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onValueChanged();
        }
    }
}
