/*
 * Declares no members; CanonicalAddressQuery implements it as a type marker.
 */
package calbetec;

public interface AddressSource {}
