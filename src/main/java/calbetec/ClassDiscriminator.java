package calbetec;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Names the key a class's discriminator is written under
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassDiscriminator {
    String discriminator();
}
