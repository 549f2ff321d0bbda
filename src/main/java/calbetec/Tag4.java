/*
 * Empty interface declaring no members.
 */
package calbetec;

public interface Tag4 {
}
