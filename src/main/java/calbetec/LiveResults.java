package calbetec;

import io.realm.OrderedRealmCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Query results that tell a listener (a Kotlin function of the collection) about each change
public interface LiveResults<T> extends OrderedRealmCollection<T> {
    void addChangeListener(Function1<OrderedRealmCollection<T>, Unit> listener);

    void removeChangeListener(Function1<OrderedRealmCollection<T>, Unit> listener);
}
