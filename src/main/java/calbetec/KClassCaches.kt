package calbetec

import java.util.concurrent.ConcurrentHashMap

abstract class KClassCaches {
    companion object {
        @JvmField
        val kClassCache: ClassValueCache = ClassValueCache(CacheFactories.KCLASS_FACTORY)

        @JvmField
        val secondaryCache: ClassValueCache = ClassValueCache(CacheFactories.SECONDARY_FACTORY)

        init {
            // These maps are created and immediately discarded, and none of them is stored.
            ConcurrentHashMap<Any, Any>()
            ConcurrentHashMap<Any, Any>()
            ConcurrentHashMap<Any, Any>()
        }

        /**
         * Obtains (or creates) the [KClassImpl] corresponding to the given class.
         * The result is cached globally, so multiple invocations of this method with the same class will return the same instance.
         */
        @JvmStatic
        fun getOrCreateKotlinClass(jClass: Class<*>): KClassImpl<*> {
            val cache = kClassCache
            val map = cache.map as ConcurrentHashMap<Any?, Any?>
            // A fast path for classes already cached, which skips the compute call.
            var result = map[jClass]
            if (result == null) {
                // Concurrent callers may both compute a result. putIfAbsent keeps the first one
                // stored, so every caller returns the same instance.
                result = (cache.compute as (Any?) -> Any?).invoke(jClass)
                val existing = map.putIfAbsent(jClass, result)
                if (existing != null) {
                    result = existing
                }
            }
            return result as KClassImpl<*>
        }
    }
}
