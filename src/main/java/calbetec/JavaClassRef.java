/*
 * Holds a shared QualifiedName constant naming java.lang.Class.
 */
package calbetec;

public abstract class JavaClassRef {
    public static final QualifiedName JAVA_LANG_CLASS = new QualifiedName("java.lang.Class");
}
