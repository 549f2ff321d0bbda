/*
 * Marker interface that adds no members to those it inherits from ModelInterface.
 */
package calbetec;

public interface RealmObjectInterface extends ModelInterface {
}
