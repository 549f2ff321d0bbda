/*
 * Annotation kept at runtime that carries an array of name strings.
 */
package calbetec;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NameList {
    public String[] names();
}
