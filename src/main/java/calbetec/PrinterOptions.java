package calbetec;

/**
 * The settings descriptors are rendered as text with.
 */
public final class PrinterOptions {
}
