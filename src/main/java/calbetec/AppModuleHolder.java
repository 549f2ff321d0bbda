package calbetec;

/**
 * Holds the app module (the application) for the graph's providers: ValueProvider 3 gives obj
 * back as the App_Main_Msg, ContextProvider and RepoProvider take it as their owner.
 */
public final class AppModuleHolder {
    public Object obj;

    public AppModuleHolder(Object obj) {
        this.obj = obj;
    }
}
