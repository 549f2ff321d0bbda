package calbetec;

/** Makes a new data channel for each media period that reads a stream. */
public interface DataSourceProvider {
    DataChannel create();
}
