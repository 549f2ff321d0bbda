package calbetec;

import android.app.Application;

/**
 * Keeps the app graph that App_Main_Msg builds at start, for everything injected later.
 */
public final class AppInjector {
    private static volatile AppComponent component;
    private static volatile Application builtFor;

    private AppInjector() {
    }

    /**
     * Builds the graph for the application once; App_Main_Msg calls it first in onCreate. A new
     * Application in the same class loader (a test host starts one per test) gets a graph of its own.
     */
    public static synchronized AppComponent init(Application application) {
        if (component == null || builtFor != application) {
            builtFor = application;
            component = AppGraph.create(application);
            ActivityHelper.injector = component.androidInjector();
        }
        return component;
    }

    public static AppComponent component() {
        AppComponent built = component;
        if (built == null) {
            throw new IllegalStateException("The app graph is not built: App_Main_Msg.onCreate must call AppInjector.init");
        }
        return built;
    }
}
