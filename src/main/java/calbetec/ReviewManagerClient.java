package calbetec;

/**
 * The owner a SchemaBuilder is created for (the builder of a class's member signatures).
 */
public interface ReviewManagerClient {
}
