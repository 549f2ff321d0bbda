/*
 * Final subclass of NullableValueBase adding no members or behavior.
 */
package calbetec;

public final class PlaceholderValue extends NullableValueBase {}
