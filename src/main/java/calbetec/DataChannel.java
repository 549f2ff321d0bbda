package calbetec;

/** A data source whose transfers the observers it is given are told of. */
public interface DataChannel extends ChunkDataSource {
    void addObserver(TransferObserver observer);
}
