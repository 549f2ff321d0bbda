package calbetec;

import io.realm.OrderedRealmCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// A stored list that tells a listener (a Kotlin function of the list) about each change
public interface LiveList<T> extends OrderedRealmCollection<T> {
    void addChangeListener(Function1<OrderedRealmCollection<T>, Unit> listener);

    void removeChangeListener(Function1<OrderedRealmCollection<T>, Unit> listener);
}
