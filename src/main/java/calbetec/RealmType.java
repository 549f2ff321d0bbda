/*
 * Distinguishes a typed realm from a dynamic one, with two constants.
 */
package calbetec;

public enum RealmType {

    TYPED_REALM,

    DYNAMIC_REALM

}
