package calbetec;

import kotlin.jvm.functions.Function1;

/**
 * What the reflection caches make for a Java class: its Kotlin class, or the package of its
 * top-level declarations.
 */
public final class CacheFactories {
    public static final Function1<Object, Object> KCLASS_FACTORY = jClass -> new KClassImpl<>((Class<?>) jClass);
    public static final Function1<Object, Object> SECONDARY_FACTORY = jClass -> new KPackageImpl((Class<?>) jClass);

    private CacheFactories() {
    }
}
