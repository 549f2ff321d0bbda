package calbetec;

import java.util.ArrayList;
import java.util.List;

/** A repository that loads a range of a provider's items. */
public final class RepositoryImpl implements Repository {

    /** The count items of provider from startIndex on. */
    public List load(ObservableStateHolder provider, Payload key, int startIndex, int count, LifecycleHandle lifecycle) {
        List items = new ArrayList(count);
        for (int i = startIndex; i < startIndex + count; i++) {
            items.add(provider.getItem(i));
        }
        return items;
    }
}
