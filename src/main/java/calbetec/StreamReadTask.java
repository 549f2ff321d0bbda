/*
 * Loads a chunk's whole data source into memory. readData reads into data until the source returns
 * -1 or cancel is called, then copies exactly the bytes read into trimmedData unless cancelled.
 * The source is closed on every path, and data must be non-null before readData runs.
 */
package calbetec;

import java.util.Arrays;

public final class StreamReadTask extends BaseMediaChunk {
    public byte[] data;
    public byte[] trimmedData;
    /**
     * Volatile so a cancel from another thread is seen by the read loop.
     */
    public volatile boolean cancelled;

    public StreamReadTask(ChunkDataSource dataReader, ChunkDataSpec dataRequest, int i, TrackFormat trackFormat, int i2, Object obj, long j, long j2) {
        super(dataReader, dataRequest, i, trackFormat, i2, obj, j, j2);
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    // Reads the whole source in 16 KiB steps, growing the buffer as needed
    @Override
    public final void readData() throws LoadException, OpenException, RequestException, ReadException, SourceException, TransferException {
        try {
            this.dataSource.open(this.dataSpec);
            int bytesRead = 0;
            int length = 0;
            while (bytesRead != -1 && !this.cancelled) {
                byte[] buffer = this.data;
                // Ensures 16384 free bytes before each read. Starting from an empty array, a
                // 20000-byte source grows it to 16384 and then 32768, and trimmedData keeps 20000.
                if (buffer.length < length + 16384) {
                    this.data = Arrays.copyOf(buffer, buffer.length + 16384);
                }
                bytesRead = this.dataSource.read(this.data, length, 16384);
                if (bytesRead != -1) {
                    length += bytesRead;
                }
            }
            if (!this.cancelled) {
                this.trimmedData = Arrays.copyOf(this.data, length);
            }
        } finally {
            Reflection.closeQuietly(this.dataSource);
        }
    }
}
