package calbetec;

// The settings of a JSON format
public final class JsonSettings {
    public final DiscriminatorMode discriminatorMode;
    public final String classDiscriminator;
    public final boolean explicitNulls;

    public JsonSettings(DiscriminatorMode discriminatorMode, String classDiscriminator, boolean explicitNulls) {
        this.discriminatorMode = discriminatorMode;
        this.classDiscriminator = classDiscriminator;
        this.explicitNulls = explicitNulls;
    }
}
