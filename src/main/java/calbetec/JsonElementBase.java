package calbetec;

/**
 * Base of the JSON tree elements; as JsonSerializable, an element's string form is its JSON text.
 */
public abstract class JsonElementBase extends JsonSerializable {
}
