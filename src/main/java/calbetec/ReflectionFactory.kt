package calbetec

/**
 * Class handles used to key view models.
 */
object ReflectionFactory {

    class ModelClass(val java: Class<*>) {
        /** Fully qualified name; null for local and anonymous classes. */
        fun qualifiedName(): String? = java.canonicalName
    }

    @JvmStatic
    fun classOf(javaClass: Class<*>): ModelClass = ModelClass(javaClass)
}
