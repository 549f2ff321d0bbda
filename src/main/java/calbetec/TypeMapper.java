/*
 * A single-method interface that maps one Mapping to another.
 */
package calbetec;

public interface TypeMapper {
    Mapping transform(Mapping mapping);
}
