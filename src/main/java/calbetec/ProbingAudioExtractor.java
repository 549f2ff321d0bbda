/*
 * Extracts one audio track from paged input. The first read probes the first page to choose a
 * bitstream reader, and every read then drives that reader's state machine. State 0 reads setup
 * pages and installs a seek handler, state 2 reads packets and writes samples, state 1 skips
 * ahead, and state 3 is end of input. seek clears the page reader and either resets the reader or
 * aims it at a target granule.
 */
package calbetec;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public final class ProbingAudioExtractor implements Extractor {
    public OggReader bitstreamReader;
    public ExtractorOutput output;
    public boolean outputInitialized;

    /**
     * Only peeks, so no input is consumed. Requires a page whose header flag with value 2 is set,
     * then tests up to 8 body bytes against three signatures in turn and keeps the first match.
     */
    public final boolean probeStream(ExtractorInput input) throws EOFException, ParserException {
        OggPageHeader header = new OggPageHeader();
        if (!header.populate(input, true) || (header.flags & 2) != 2) {
            return false;
        }
        // A short body limits the peek: with bodySize 3 only 3 bytes are read, so the first test,
        // which needs 5, fails, and the later probes see those 3 bytes.
        int min = Math.min(header.bodySize, 8);
        ParsableByteArray parsableByteArray = new ParsableByteArray(min);
        input.peekFully(0, parsableByteArray.data, min);
        parsableByteArray.setPosition(0);
        if (parsableByteArray.bytesLeft() >= 5 && parsableByteArray.readUnsignedByte() == 127 && parsableByteArray.readUnsignedInt() == 1179402563L) {
            this.bitstreamReader = new FlacOggReader();
            return true;
        }
        parsableByteArray.setPosition(0);
        boolean headerMatched = false;
        try {
            // A parser error from this probe counts as no match, so the last probe still runs.
            headerMatched = Analytics.probeHeader(1, parsableByteArray, true);
        } catch (ParserException ignored) {
        }
        if (headerMatched) {
            this.bitstreamReader = new OpusReader();
        } else {
            parsableByteArray.setPosition(0);
            if (!FlacReader.probe(parsableByteArray, FlacReader.signature)) {
                return false;
            }
            this.bitstreamReader = new FlacReader();
        }
        return true;
    }

    @Override // calbetec.Extractor
    public final void seek(long position, long timeUs) {
        OggReader oggReader = this.bitstreamReader;
        if (oggReader == null) {
            return;
        }
        OggPageReader oggPageReader = oggReader.pageReader;
        OggPageHeader oggPageHeader = oggPageReader.header;
        // Clears the current page so that reading resumes from a fresh page header at the new
        // position.
        oggPageHeader.flags = 0;
        oggPageHeader.granulePosition = 0L;
        oggPageHeader.pageSegmentCount = 0;
        oggPageHeader.headerSize = 0;
        oggPageHeader.bodySize = 0;
        oggPageReader.payload.reset(0);
        oggPageReader.segmentIndex = -1;
        oggPageReader.pageStarted = false;
        if (position == 0) {
            // A seek to the start resets the reader, passing true only while the seek map has not
            // yet been sent.
            oggReader.reset(!oggReader.seekMapSent);
            return;
        }
        // During setup (state 0) nothing else changes. Otherwise the time becomes a granule: at
        // sampleRate 48000 and timeUs 2,000,000 the target is 96000, and state 2 writes no samples
        // until that granule is reached.
        if (oggReader.state != 0) {
            long targetGranule = (oggReader.sampleRate * timeUs) / 1000000;
            oggReader.targetGranule = targetGranule;
            SeekHandler seekHandler = oggReader.seekHandler;
            int constantValue = Constants.value;
            seekHandler.startSeek(targetGranule);
            oggReader.state = 2;
        }
    }

    @Override // calbetec.Extractor
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
    }

    /**
     * Returns 0 to be called again, 1 when positionHolder holds a position to seek to, and -1 at
     * end of input. init must have been called first.
     */
    @Override // calbetec.Extractor
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        // Throws if init has not supplied an output.
        ByteStringHelper.checkStateNotNull(this.output);
        OggReader oggReader = this.bitstreamReader;
        if (oggReader == null) {
            // Probing only peeked, so afterwards the peek position is reset to 0 and the same
            // bytes are read again.
            if (!probeStream(extractorInput)) {
                throw ParserException.create("Failed to determine bitstream type", null);
            }
            ((DefaultExtractorInput) extractorInput).peekBufferPosition = 0;
        }
        // Runs once: it creates one track, closes the track list, wires the reader to both and
        // resets it.
        if (!this.outputInitialized) {
            TrackOutput track = this.output.track(0, 1);
            this.output.endTracks();
            OggReader initReader = this.bitstreamReader;
            initReader.output = this.output;
            initReader.trackOutput = track;
            initReader.reset(true);
            this.outputInitialized = true;
        }
        OggReader reader = this.bitstreamReader;
        OggPageReader oggPageReader = reader.pageReader;
        ByteStringHelper.checkStateNotNull(reader.trackOutput);
        int constantValue = Constants.value;
        switch (reader.state) {
            case 0: {
                ParsableByteArray payload;
                while (true) {
                    // processSetup returns true while it wants more pages, and each such page
                    // moves payloadPosition to the current input position; pageBytesRemaining
                    // records how far input has run past the payload start.
                    boolean pageRead = oggPageReader.readPage(extractorInput);
                    payload = oggPageReader.payload;
                    if (!pageRead) {
                        reader.state = 3;
                        return -1;
                    }
                    long position = ((DefaultExtractorInput) extractorInput).position;
                    long payloadPosition = reader.payloadPosition;
                    reader.pageBytesRemaining = position - payloadPosition;
                    if (!reader.processSetup(payload, payloadPosition, reader.pageInfo)) {
                        break;
                    }
                    reader.payloadPosition = ((DefaultExtractorInput) extractorInput).position;
                }
                TrackFormat format = (TrackFormat) reader.pageInfo.format;
                reader.sampleRate = format.sampleRate;
                // formatSet keeps the format from being sent to the track a second time.
                if (!reader.formatSet) {
                    reader.trackOutput.format(format);
                    reader.formatSet = true;
                }
                PresetSeekHandler presetSeekHandler = (PresetSeekHandler) reader.pageInfo.seekHandler;
                // A seek handler supplied by setup is used first. Otherwise an unknown stream
                // length (-1) gets VariantHandler(21), and a known length gets DefaultSeekHandler
                // built from the payload start, the stream length, the current page's total size
                // and granule, and whether its flag with value 4 is set.
                if (presetSeekHandler != null) {
                    reader.seekHandler = presetSeekHandler;
                } else {
                    long streamLength = ((DefaultExtractorInput) extractorInput).streamLength;
                    if (streamLength == -1L) {
                        reader.seekHandler = new VariantHandler(21);
                    } else {
                        OggPageHeader header = oggPageReader.header;
                        boolean lastPage = (header.flags & 4) != 0;
                        reader.seekHandler = new DefaultSeekHandler(reader, reader.payloadPosition, streamLength, header.headerSize + header.bodySize, header.granulePosition, lastPage);
                    }
                }
                reader.state = 2;
                byte[] data = payload.data;
                // Unless the buffer is exactly 65025 bytes, it is replaced by one of max(65025,
                // limit) bytes that keeps the valid data: a 4096-byte buffer with limit 300
                // becomes 65025 bytes with those 300 bytes kept.
                if (data.length == 65025) {
                    return 0;
                }
                byte[] expanded = Arrays.copyOf(data, Math.max(65025, payload.limit));
                payload.reset(payload.limit, expanded);
                return 0;
            }
            // Skips payloadPosition bytes of input, then moves on to packet reading.
            case 1:
                ((DefaultExtractorInput) extractorInput).skipFully((int) reader.payloadPosition);
                reader.state = 2;
                return 0;
            case 2: {
                // The handler's answer is coded: a value of 0 or more is a byte position for the
                // caller to seek to (return 1), -1 means read on, and anything below -1 encodes a
                // granule, so -7 skips to granule 5.
                long readSeekPosition = reader.seekHandler.readSeekPosition(extractorInput);
                if (readSeekPosition >= 0) {
                    positionHolder.position = readSeekPosition;
                    return 1;
                }
                if (readSeekPosition < -1) {
                    reader.skipTo(-(readSeekPosition + 2));
                }
                // The seek map is sent once, after the first round with the seek handler.
                if (!reader.seekMapSent) {
                    SeekMap seekMap = reader.seekHandler.createSeekMap();
                    ByteStringHelper.checkStateNotNull(seekMap);
                    reader.output.seekMap(seekMap);
                    reader.seekMapSent = true;
                }
                // A positive pageBytesRemaining means the page read during setup still holds data,
                // so it is used before a new page is read; the count is then cleared.
                if (reader.pageBytesRemaining <= 0 && !oggPageReader.readPage(extractorInput)) {
                    reader.state = 3;
                    return -1;
                }
                reader.pageBytesRemaining = 0L;
                ParsableByteArray packet = oggPageReader.payload;
                long packetGranules = reader.readPacket(packet);
                if (packetGranules >= 0) {
                    long granule = reader.granuleOffset;
                    // A packet is written only once the running count reaches the target, timed at
                    // the count before the packet, so granuleOffset 960 at 48000 Hz gives 20000
                    // us. Setting the target to -1 makes the test pass for any non-negative count
                    // afterwards.
                    if (granule + packetGranules >= reader.targetGranule) {
                        long timeUs = granule * 1000000L / reader.sampleRate;
                        reader.trackOutput.sampleData(packet.limit, packet);
                        reader.trackOutput.sampleMetadata(timeUs, 1, packet.limit, 0, null);
                        reader.targetGranule = -1L;
                    }
                }
                reader.granuleOffset += packetGranules;
                return 0;
            }
            case 3:
                return -1;
            default:
                throw new IllegalStateException();
        }
    }

    @Override // calbetec.Extractor
    public final boolean sniff(ExtractorInput extractorInput) throws EOFException {
        try {
            return probeStream(extractorInput);
        } catch (ParserException ignored) {
            return false;
        }
    }

    @Override // calbetec.Extractor
    public final void release() {
    }
}
