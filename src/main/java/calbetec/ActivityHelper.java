package calbetec;

import android.app.Activity;

/**
 * Injects activities, receivers and services from the app graph; its instances are the search
 * filters of the lists.
 */
public class ActivityHelper {
    // The graph's injector, set by AppInjector.init when App_Main_Msg builds the graph.
    static volatile MembersInjector injector;

    public ActivityHelper() {
    }

    /**
     * Fills the injected fields of the target from the graph App_Main_Msg built at start.
     */
    public static void inject(Object target) {
        MembersInjector graphInjector = injector;
        if (graphInjector == null) {
            throw new IllegalStateException("The app graph is not built: App_Main_Msg.onCreate must call AppInjector.init");
        }
        graphInjector.injectMembers(target);
    }

    /**
     * Called by screens before super.onCreate: gives the activity its objects from the graph; the
     * locale itself is set by the activity's base class.
     */
    public static void applyLocale(Activity activity) {
        inject(activity);
    }

    /**
     * A type as written in source: a class by its name, other types by their toString.
     */
    public static String typeToString(java.lang.reflect.Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }
}
