/*
 * Interface that adds no members to IoBiConsumer.
 */
package calbetec;

public interface Tagged extends IoBiConsumer {}
