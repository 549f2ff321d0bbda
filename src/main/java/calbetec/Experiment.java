/*
 * Assigns the user one variant of an experiment and remembers it in the default shared
 * preferences. Subclasses supply the key, the list of KeyValue candidates, a default and whether
 * the user qualifies. computeVariant either reads back the stored choice saved under "experiment_"
 * plus the key, or makes a new pick and reports it to analytics. The preferences, the
 * qualification result and the variant are each held in a LazyValue, and getVariant reads through
 * the variant one.
 */
package calbetec;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public abstract class Experiment {

    private final Context context;
    private final AnalyticsTracker analytics;
    private final Lazy2 prefs$delegate;
    private final Lazy2 qualifies$delegate;
    private final Lazy2 variant$delegate;

    public Experiment(Context context, AnalyticsTracker analytics) {
        this.context = context;
        this.analytics = analytics;
        ExperimentInitializer prefsInitializer = new ExperimentInitializer(this, 0);
        this.prefs$delegate = new LazyValue(prefsInitializer);
        IndexedInitializer qualifiesInitializer = new IndexedInitializer(4);
        this.qualifies$delegate = new LazyValue(qualifiesInitializer);
        ExperimentInitializer variantInitializer = new ExperimentInitializer(this, 1);
        this.variant$delegate = new LazyValue(variantInitializer);
    }

    public static SharedPreferences createPrefs(Experiment experiment) {
        return PreferenceManager.getDefaultSharedPreferences(experiment.context);
    }

    // Returns the stored variant, or picks a random one and stores it the first time
    public static Object computeVariant(Experiment experiment) {
        // A user who does not qualify never touches preferences and always gets getDefault().
        boolean qualifies = experiment.getQualifies();
        Boolean variant = null;
        if (qualifies) {
            // The stored string is compared with each candidate's key. If no candidate matches,
            // variant stays null and the default is returned.
            if (((SharedPreferences) experiment.prefs$delegate.getValue()).contains(experiment.getPreferenceKey())) {
                Iterator iterator = experiment.getMsgvaris().iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!((KeyValue) candidate).key.equals(((SharedPreferences) experiment.
                        prefs$delegate.getValue()).getString(experiment.getPreferenceKey(), null)));

                KeyValue stored = (KeyValue) candidate;
                if (stored != null) {
                    variant = stored.value;
                }
            } else {
                // First visit: the pick is uniform over the list, and an empty list makes
                // Random.nextInt throw IllegalArgumentException.
                KeyValue chosen = (KeyValue) experiment.getMsgvaris().get((new Random())
                        .nextInt(experiment.getMsgvaris().size()));

                // The tracker must be a DefaultAnalyticsTracker, or the cast throws. It receives
                // the chosen key and the event name "Experiment: " plus the key.
                AnalyticsTracker analytics = experiment.analytics;
                String event = "Experiment: " + experiment.getKey();
                String value = chosen.key;
                ((DefaultAnalyticsTracker) analytics).track(value, event);

                ((SharedPreferences) experiment.prefs$delegate.getValue()).edit().putString
                        (experiment.getPreferenceKey(), chosen.key).apply();
                // apply() updates the in-memory preferences at once and disk later, so the next
                // call takes the stored branch.
                variant = chosen.value;
            }
        }

        if (variant == null) {
            return experiment.getDefault();
        }
        return variant;
    }

    public final String getPreferenceKey() {
        // For a key of "theme" this gives "experiment_theme".
        return "experiment_" + this.getKey();
    }

    public final AnalyticsTracker getAnalytics() {
        return this.analytics;
    }

    public final Context getContext() {
        return this.context;
    }

    public final Object getVariant() {
        return this.variant$delegate.getValue();
    }

    public abstract Object getDefault();

    public abstract String getKey();

    public abstract List getMsgvaris();

    public abstract boolean getQualifies();
}
