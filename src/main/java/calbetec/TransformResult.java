package calbetec;

/**
 * What a transform step answers for a value.
 */
public class TransformResult {
}
