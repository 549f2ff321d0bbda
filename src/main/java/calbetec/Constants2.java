/*
 * Supplies one shared TagHolder, created once, as an implicitly static constant.
 */
package calbetec;

public interface Constants2 {

    TagHolder defaultHolder = new TagHolder(5);
}
