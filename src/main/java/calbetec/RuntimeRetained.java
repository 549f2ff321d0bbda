/*
 * Marker annotation with no elements, kept at runtime so reflection can read it.
 */
package calbetec;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeRetained {}
