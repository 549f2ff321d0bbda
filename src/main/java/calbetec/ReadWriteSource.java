/*
 * Joins ReadableSource and WritableSource into one type and adds no members.
 */
package calbetec;

public interface ReadWriteSource extends ReadableSource, WritableSource {
}
