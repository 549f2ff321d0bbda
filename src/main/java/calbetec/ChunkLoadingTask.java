/*
 * Loads a whole chunk as one sample into the track chosen by trackType. load() clears sample-queue
 * timestamp offsets, sets the format, streams the data source to its end, then writes a single
 * metadata entry spanning every loaded byte. finished is set only after that succeeds. bytesLoaded
 * carries over between calls, so a later load() opens only the unread remainder.
 */
package calbetec;

public final class ChunkLoadingTask extends BaseChunk {
   public final int trackType;
   public final TrackFormat format;
   public long bytesLoaded;
   public boolean finished;

   public ChunkLoadingTask(
      ChunkDataSpec dataSpec,
      ChunkDataSource dataSource,
      TrackFormat trackFormat,
     int trackSelectionReason,
      Object trackSelectionData,
      long startTime,
      long endTime,
      long chunkIndex,
      int trackType,
      TrackFormat format
   ) {
      super(
         dataSpec,
         dataSource,
         trackFormat,
         trackSelectionReason,
         trackSelectionData,
         startTime,
         endTime,
         -9223372036854775807L,
         -9223372036854775807L,
         chunkIndex
      );
      this.trackType = trackType;
      this.format = format;
   }

   @Override
   public void cancelLoad() {
   }

   @Override
   public boolean isLoadCompleted() {
      return this.finished;
   }

   @Override
   public void load() throws LoadException, SourceException, ReaderException, FormatException {

      final ChunkDataSource chunkSource = this.dataSource;

      ChunkOutput chunkOutput = this.output;
      Preconditions2.checkNotNull(chunkOutput);

      SampleQueue[] formats = (SampleQueue[]) chunkOutput.sampleQueues;

      for (SampleQueue format : formats) {
         // Nonzero offsets are zeroed and flagged as changed so that this chunk's samples keep
         // unshifted timestamps.
         if (format.timestampOffset != 0L) {
            format.timestampOffset = 0L;
            format.offsetChanged = true;
         }
      }

      SampleOutput output = chunkOutput.track(this.trackType);
      output.setFormat(this.format);
      int sampleCount = 0;

      try {
         final long contentLength = chunkSource.open(this.dataSpec.subrange(this.bytesLoaded));

         // This is the absolute end position: 300 remaining bytes after 200 already loaded gives
         // 500. An unknown length of -1 passes through unchanged.
         final long read = (long) (contentLength != -1L ? contentLength + this.bytesLoaded : contentLength);

         DefaultExtractorInput dataReader = new DefaultExtractorInput(
            this.dataSource,
            this.bytesLoaded,
            read
         );

         // Each read adds to bytesLoaded until -1 signals the end of input, so progress already
         // made survives an exception.
         while ((sampleCount = output.readSampleData(dataReader, Integer.MAX_VALUE, true)) != -1) {
            this.bytesLoaded += sampleCount;
         }

         int sizeBytes = (int)this.bytesLoaded;
         output.writeSampleMetadata(this.startTimeUs, 1, sizeBytes, 0, null);

      } finally {
         Reflection.closeQuietly(chunkSource);
      }

      this.finished = true;
   }
}
