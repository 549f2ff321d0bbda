/*
 * Single-method interface that maps one object to another object.
 */
package calbetec;

public interface ValueMapper2 {
	Object apply(Object t);
}
