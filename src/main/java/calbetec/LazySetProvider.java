/*
 * On the first get, collects the value of every provider in providers into one set, then drops the
 * provider set and returns read-only views of the cached result.
 */
package calbetec;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetProvider implements Provider {
    public volatile Set providers;
    public volatile Set instances = null;

    @Override
    public final Object get() {
        if (this.instances == null) {
            synchronized (this) {
                // The second check under the lock stops two threads that both saw null from
                // running the providers twice. Because instances is volatile, other threads see
                // the set fully built.
                if (this.instances == null) {
                    Set<Object> set = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    synchronized (this) {
                        for (Provider provider : (Set<Provider>) this.providers) {
                            set.add(provider.get());
                        }
                        this.instances = set;
                        this.providers = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(this.instances);
    }
}
