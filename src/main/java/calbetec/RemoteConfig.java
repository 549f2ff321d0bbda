package calbetec;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's remote config: values by key, from the defaults set in the app and from what a fetch
 * activated. No config server is reachable from this build, so a fetch activates nothing and
 * every value stays the app's own default ("" for a key without one, which the callers read as
 * "keep the built-in value").
 */
public final class RemoteConfig {
    public final Executor executor = Executors.newSingleThreadExecutor();
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private FetchConfigSettings settings = new FetchConfigSettings(new FetchConfigSettings());

    public synchronized void setConfigSettings(FetchConfigSettings settings) {
        this.settings = settings;
    }

    public synchronized FetchConfigSettings getConfigSettings() {
        return settings;
    }

    public synchronized void setDefaults(Map<String, String> values) {
        defaults.clear();
        defaults.putAll(values);
    }

    /** Fetches and activates the latest values; true when new values were activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    public synchronized String getString(String key) {
        String value = activated.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }
}
