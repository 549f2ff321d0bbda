package calbetec;

/**
 * Base of the JSON tree elements.
 */
public abstract class JsonElementBase {
}
