package calbetec;

import android.text.TextUtils;

import com.google.common.base.Charsets;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extracts a WebVTT file as a single text sample.
 */
public final class WebvttExtractor implements Extractor {

  /**
   * LOCAL captures everything up to the next comma, so either field order in X-TIMESTAMP-MAP is
   * accepted.
   */
  public static final Pattern localTimestampPattern = Pattern.compile("LOCAL:([^,]+)");
  /**
   * MPEGTS may be negative; only the optional minus sign and digits are captured.
   */
  public static final Pattern mpegtsTimestampPattern = Pattern.compile("MPEGTS:(-?\\d+)");

  public final String streamId;
  public final TimestampAdjuster timestampAdjuster;
  public final ParsableByteArray sampleData;

  public ExtractorOutput output;
  public byte[] readBuffer;
  public int bytesRead;

  public WebvttExtractor(String streamId, TimestampAdjuster timestampAdjuster) {
    this.streamId = streamId;
    this.timestampAdjuster = timestampAdjuster;
    sampleData = new ParsableByteArray();
    // Starts at 1024 bytes and grows in read() each time it fills.
    readBuffer = new byte[1024];
  }

  @Override
  public void init(ExtractorOutput output) {
    this.output = output;
    // The duration is unset.
    output.seekMap(new UnknownDurationSeekMap(-9223372036854775807L));
  }

  @Override
  public boolean sniff(ExtractorInput input) {
    // Check the first 6 bytes, then retry with 3 more bytes in front of the header.
    DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
    defaultInput.peekFully(readBuffer, 0, 6, false);
    sampleData.reset(6, readBuffer);
    if (WebvttParserUtil.isWebvttHeader(sampleData)) {
      return true;
    }

    // The 3 extra bytes land after the first 6, so the second check runs over the first 9 bytes of
    // the stream.
    defaultInput.peekFully(readBuffer, 6, 3, false);
    sampleData.reset(9, readBuffer);
    return WebvttParserUtil.isWebvttHeader(sampleData);
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition) throws ParserException {
    output.getClass(); // Asserts that init has been called.

    // -1 stands for an unknown file size.
    int currentFileSize = (int) ((DefaultExtractorInput) input).streamLength;
    // A full buffer grows to 1.5 times the known file size, or 1.5 times its own length when the
    // size is unknown: 1024 becomes 1536.
    if (bytesRead == readBuffer.length) {
      readBuffer = Arrays
          .copyOf(readBuffer, ((currentFileSize != -1) ? currentFileSize : readBuffer
              .length) * 3 / 2);
    }
    // This local count is for this call only; the field keeps the running total.
    int bytesRead = ((DefaultExtractorInput) input).read(readBuffer, this.bytesRead, readBuffer.length - this.bytesRead);
    // -1 marks the end of the input.
    if (bytesRead != -1) {
      this.bytesRead += bytesRead;
      // Returning 0 asks to be called again, so parsing starts only once the whole file is
      // buffered. With a known size it starts as soon as the total reaches that size.
      if (currentFileSize == -1 || this.bytesRead != currentFileSize) {
        // Continue reading.
        return 0;
      }
    }

    ParsableByteArray webvttData = new ParsableByteArray(readBuffer);
    WebvttParserUtil.validateWebvttHeaderLine(webvttData);

    // Process the header lines, including any X-TIMESTAMP-MAP.
    long vttTimestampUs = 0;
    long tsTimestampUs = 0;
    String line;
    // The header ends at the first empty line, or at the end of the data when readLine returns
    // null.
    while (!TextUtils.isEmpty(line = webvttData.readLine(Charsets.UTF_8))) {
      if (line.startsWith("X-TIMESTAMP-MAP")) {
        Matcher localTimestampMatcher = localTimestampPattern.matcher(line);
        if (!localTimestampMatcher.find()) {
          throw ParserException.createForMalformedContainer(
              "X-TIMESTAMP-MAP doesn't contain local timestamp: " + line, null);
        }
        Matcher mpegtsTimestampMatcher = mpegtsTimestampPattern.matcher(line);
        if (!mpegtsTimestampMatcher.find()) {
          throw ParserException.createForMalformedContainer(
              "X-TIMESTAMP-MAP doesn't contain media timestamp: " + line, null);
        }
        // Parse our local webvtt timestamp.
        String vttTimestampText = localTimestampMatcher.group(1);
        vttTimestampText.getClass();
        vttTimestampUs = WebvttParserUtil.parseTimestampUs(vttTimestampText);

        // Convert the MPEG-TS timestamp from 90 kHz ticks to microseconds.
        String pesTimestampText = mpegtsTimestampMatcher.group(1);
        pesTimestampText.getClass();
        long pesTimestamp = Long.parseLong(pesTimestampText);
        // Example: MPEGTS:900000 gives 1000000 * 900000 / 90000 = 10000000 us, which is 10 s.
        tsTimestampUs = 1000000L * pesTimestamp / 90000;
      }
    }

    // Finally find the first Cue.
    Matcher cueHeaderMatcher = findNextCueHeader(webvttData);
    // A track is still declared and ended even when there are no cues, but no sample is written.
    if (cueHeaderMatcher == null) {
      // No cue was found, so there is no sample data.
      addTrack(0);
      return -1;
    }

    // Parse the start time of the first cue.
    String cueHeaderTimestamp = cueHeaderMatcher.group(1);
    cueHeaderTimestamp.getClass();
    long firstCueStartTimeUs = WebvttParserUtil.parseTimestampUs(cueHeaderTimestamp);
    // This moves the first cue from the file's local timeline onto the MPEG-TS timeline. With
    // LOCAL at 0, MPEGTS at 10 s and a cue at 2 s, the result is 12 s, which becomes 1080000
    // ticks.
    long sampleTimeUs = tsTimestampUs + firstCueStartTimeUs - vttTimestampUs;
    // The adjuster takes 90 kHz ticks wrapped at 33 bits.
    long presentationTimeUs = timestampAdjuster.adjustTimestamp(sampleTimeUs * 90000L / 1000000L % 8589934592L);

    // Output the whole file as a single key frame sample.
    TrackOutput trackOutput = addTrack(presentationTimeUs - firstCueStartTimeUs);
    // The sample covers only the bytes actually read, not the spare tail of the buffer.
    sampleData.reset(this.bytesRead, readBuffer);
    trackOutput.sampleData(this.bytesRead, sampleData);
    trackOutput.sampleMetadata(presentationTimeUs, 1, this.bytesRead, 0, null);

    return -1;
  }

  @Override
  public void seek(long position, long timeUs) {
    // Seeking always throws, because the whole file is emitted as one sample.
    throw new IllegalStateException();
  }

  @Override
  public void release() {
    // Do nothing.
  }

  /**
   * Declares track 0 and ends track declaration. It is called exactly once per file, on whichever
   * path read() exits by.
   */
  public TrackOutput addTrack(long subsampleOffsetUs) {
    // Track type 3 is a text track.
    TrackOutput trackOutput = output.track(0, 3);
    TrackFormatBuilder formatBuilder = new TrackFormatBuilder();
    formatBuilder.sampleMimeType = "text/vtt";
    formatBuilder.language = streamId;
    // This offset shifts the cue times inside the sample onto the presentation timeline.
    formatBuilder.subsampleOffsetUs = subsampleOffsetUs;
    FormatUtil.applyFormat(formatBuilder, trackOutput);
    output.endTracks();
    return trackOutput;
  }

  /**
   * Returns the matcher of the first cue timing line, or null when the data runs out. A line that
   * matches BLANK_LINE causes everything up to the next empty line to be skipped.
   */
  private Matcher findNextCueHeader(ParsableByteArray webvttData) {
    String line;
    while ((line = webvttData.readLine(Charsets.UTF_8)) != null) {
      if (WebvttParserUtil.BLANK_LINE.matcher(line).matches()) {
        // Skip this block up to the next empty line.
        while ((line = webvttData.readLine(Charsets.UTF_8)) != null && !line.isEmpty()) {}
      } else {
        // Other lines that are not cue headers are skipped.
        Matcher cueHeaderMatcher = WebvttCues.CUE_TIMING_PATTERN.matcher(line);
        if (cueHeaderMatcher.matches()) {
          return cueHeaderMatcher;
        }
      }
    }
    return null;
  }
}
