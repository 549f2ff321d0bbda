/*
 * Emits the given table names as one set of invalidated tables, then copies the registered
 * observer entries while holding the registry lock and touches each entry's observer only after
 * the lock is released.
 */
package calbetec

import java.util.concurrent.locks.ReentrantLock

suspend fun collectTableNames(tableNames: Array<String>, source: TableChangeNotifier) {
    val tables = setOf(*tableNames)
    source.invalidatedTables.emit(tables)

    val registry = source.observerRegistry
    val lock: ReentrantLock = registry.lock
    lock.lock()
    val entries = try {
        CollectionHelpers.copyToList(registry.observers.values)
    } finally {
        lock.unlock()
    }
    for (entry in entries as Iterable<ObserverEntry>) {
        // fails fast when an entry has lost its observer
        entry.observer.javaClass
    }
}
