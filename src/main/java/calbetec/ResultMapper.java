package calbetec;

/**
 * Maps a value to a result (a TransformResult or a QueryResult, by use).
 */
public interface ResultMapper {
    Object invoke(Object value);
}
