/*
 * Marker interface that extends BaseMarker and adds no methods.
 */
package calbetec;

public interface ExtendedMarker extends BaseMarker {}
