package calbetec;

/**
 * Writes JSON values.
 */
public interface JsonOutput {
    JsonOutput value(String value);

    JsonOutput writeNull();
}
