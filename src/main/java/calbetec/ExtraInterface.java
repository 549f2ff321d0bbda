/*
 * Interface declaring no members of its own beyond BaseInterface.
 */
package calbetec;

public interface ExtraInterface extends BaseInterface{
}
