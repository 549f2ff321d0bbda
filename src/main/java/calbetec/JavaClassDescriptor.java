package calbetec;

/**
 * A class as the JVM sees it, named by its internal name (e.g. java/util/List).
 */
public interface JavaClassDescriptor {
    String getInternalName();
}
