package calbetec;

// Where a class discriminator is written: for polymorphic values only, for every class or object, or never
public enum DiscriminatorMode {
    POLYMORPHIC,
    ALL_JSON_OBJECTS,
    NONE
}
