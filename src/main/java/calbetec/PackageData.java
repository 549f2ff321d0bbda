package calbetec;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/** What reflection holds of a Kotlin package: its member nodes, the metadata of its files by name (map, got once), and its adapter. */
public final class PackageData {
    public static final KProperty[] keys = new KProperty[]{
        Reflection.factory.property1(new PropertyReference1Impl(Reflection.factory.getOrCreateKotlinClass(PackageData.class), "map", "getMap()Ljava/util/Map;"))
    };
    public final AtomicBox state;
    public final SyncGate sync;
    public final Lazy2 map;
    public final Object adapter;

    public PackageData(AtomicBox state, SyncGate sync, Lazy2 map, Object adapter) {
        this.state = state;
        this.sync = sync;
        this.map = map;
        this.adapter = adapter;
    }
}
