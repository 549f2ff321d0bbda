package calbetec;

/**
 * A prepared database statement walked row by row: step moves to the next row (false after the
 * last), getLong reads a column of the current row.
 */
public interface DbStatement {
    boolean step();

    long getLong(int column);
}
