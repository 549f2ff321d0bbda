package calbetec;

/**
 * Builder of PreferencesProto, made from its default instance.
 */
public final class PreferencesBuilder extends BuilderBase {
    public PreferencesBuilder(PreferencesProto defaultInstance) {
        super(defaultInstance);
    }
}
