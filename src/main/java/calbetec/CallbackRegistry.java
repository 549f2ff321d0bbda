package calbetec;

import java.util.ArrayList;

/**
 * An animated value's listeners; each is told (invalidate) when the value changes.
 */
public final class CallbackRegistry {
    public final ArrayList<Invalidatable> listeners = new ArrayList<>();

    public void add(Invalidatable listener) {
        this.listeners.add(listener);
    }

    public void notifyListeners() {
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).invalidate();
        }
    }
}
