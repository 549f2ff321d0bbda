/*
 * Type element that exposes its type parameters as an ArrayList.
 */
package calbetec;

import java.util.ArrayList;

public interface TypeParameterized extends TypeElement {
    ArrayList getTypeParameters();
}
