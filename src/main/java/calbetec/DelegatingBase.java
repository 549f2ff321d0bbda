/*
 * Declares an abstract subclass of BaseDelegate that adds no members.
 */
package calbetec;

public abstract class DelegatingBase extends BaseDelegate {}
