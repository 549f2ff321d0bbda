package calbetec

import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Tells about changed database tables: the sets of changed table names go out through
 * [invalidatedTables]; [observerRegistry] holds the registered observers.
 */
class TableChangeNotifier {
    @JvmField
    val invalidatedTables = MutableSharedFlow<Set<String>>()

    @JvmField
    val observerRegistry = TableObserverRegistry()
}

/** The observers of a [TableChangeNotifier] by key, guarded by [lock]. */
class TableObserverRegistry {
    @JvmField
    val lock = ReentrantLock()

    @JvmField
    val observers = LinkedHashMap<Any, ObserverEntry>()
}
