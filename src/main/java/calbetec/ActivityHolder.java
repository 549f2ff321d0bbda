package calbetec;

/**
 * Holds the activity being injected, for the providers that read its intent; get gives it.
 */
public abstract class ActivityHolder extends ConsumerProvider implements Provider, Provider2 {
    public Object activity;

    @Override
    public Object get() {
        return activity;
    }
}
