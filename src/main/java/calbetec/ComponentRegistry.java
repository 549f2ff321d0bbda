/*
 * Holds shared component instances in public mutable fields. The counter holder, default settings,
 * level and default options factory start with fixed values (0; byte 0 and 21; 4; 28). Every other
 * field stays null until assigned.
 */
package calbetec;

import java.util.List;

public final class ComponentRegistry {
    public final CounterHolder counters = new CounterHolder(0);
    public final SettingsBundle defaultSettings = new SettingsBundle((byte) 0, 21);
    public int level = 4;
    public final OptionsFactory defaultOptionsFactory = new OptionsFactory(28);
    public OptionsFactory optionsFactory;
    public IntTriple triple;
    public TaskExecutor primaryExecutor;
    public MonitorFactory monitorFactory;
    public TaskExecutor secondaryExecutor;
    public TaskExecutor extraExecutor;
    public CacheStore cacheStore;
    public ObjectPool objectPool;
    public SettingsBundle settings;
    public CacheFactory cacheFactory;
    public ItemAdapter itemAdapter;
    public List entries;
}
