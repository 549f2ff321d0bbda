/*
 * A final BaseView subtype that adds no members of its own.
 */
package calbetec;

public final class CustomView extends BaseView {
}
