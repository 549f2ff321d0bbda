/*
 * Decodes one SCTE-35 splice info section into at most one splice command wrapped in a
 * TimedEntryList. Two readers share the same bytes: a bit reader for the header fields up to the
 * command type, and a byte reader that skips the header and parses the command body. A
 * TimestampAdjuster kept between calls turns raw 90 kHz splice times into adjusted ones and is
 * rebuilt whenever the input's subsample offset no longer matches it. Null, schedule, insert, time
 * signal and private commands are decoded; any other type gives an empty list.
 */
package calbetec;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Decodes splice info sections and produces splice commands.
 */
public final class SpliceInfoDecoder extends MetadataDecoderBase {

    /**
     * Both readers are reused for every call and reset to the new buffer at the start of decode.
     */
    public final ParsableByteArray byteArray;
    public final BitReader bitArray;
    /**
     * Cached across calls; replaced in decode when missing or stale.
     */
    public TimestampAdjuster timestampAdjuster;

    /**
     * Creates a new splice info decoder.
     */
    public SpliceInfoDecoder() {
        byteArray = new ParsableByteArray();
        bitArray = new BitReader();
    }

    @Override
    public final TimedEntryList decode(MetadataInput inputBuffer, ByteBuffer buffer) {
        ParsableByteArray byteArray = this.byteArray;
        BitReader bitArray = this.bitArray;
        TimestampAdjuster timestampAdjuster = this.timestampAdjuster;
        // The adjuster is kept only while its offset still matches the input's subsample offset.
        boolean adjusterStale = true;
        if (timestampAdjuster != null) {
            long subsampleOffsetUs = inputBuffer.subsampleOffsetUs;
            long timestampOffsetUs;
            synchronized (timestampAdjuster) {
                timestampOffsetUs = timestampAdjuster.timestampOffsetUs;
            }
            adjusterStale = subsampleOffsetUs != timestampOffsetUs;
        }
        if (adjusterStale) {
            // The new adjuster is then fed timeUs minus subsampleOffsetUs; the next call keeps it
            // only while its timestampOffsetUs equals that input's subsampleOffsetUs.
            timestampAdjuster = new TimestampAdjuster(inputBuffer.timeUs);
            timestampAdjuster.adjustSampleTimestamp(inputBuffer.timeUs - inputBuffer.subsampleOffsetUs);
            this.timestampAdjuster = timestampAdjuster;
        }
        // ByteBuffer.array throws for a buffer with no backing array; only the first limit() bytes
        // of the array are parsed.
        byte[] data = buffer.array();
        int size = buffer.limit();
        byteArray.reset(size, data);
        bitArray.reset(size, data);
        // 39 bits cover table_id (8), section_syntax_indicator (1), private_indicator (1),
        // sap_type (2), section_length (12), protocol_version (8), encrypted_packet (1) and
        // encryption_algorithm (6).
        bitArray.skipBits(39);
        long ptsAdjustment = bitArray.readBits(1);
        // pts_adjustment is a 33-bit value: one high bit followed by 32 low bits.
        ptsAdjustment = (ptsAdjustment << 32) | (bitArray.readBits(32) & 0xFFFFFFFFL);
        // 20 bits cover cw_index (8) and tier (12).
        bitArray.skipBits(20);
        int spliceCommandLength = bitArray.readBits(12);
        int spliceCommandType = bitArray.readBits(8);
        SpliceCommand spliceCommand = null;
        // The header read above is 39 + 33 + 20 + 12 + 8 = 112 bits, exactly 14 bytes, so this
        // puts the byte reader at the first byte of the command.
        byteArray.skipBytes(14);
        switch (spliceCommandType) {
            case 0x00: {
                spliceCommand = new SpliceNullCommand();
                break;
            }
            case 0x04: {
                int spliceCount = byteArray.readUnsignedByte();
                ArrayList events = new ArrayList<>(spliceCount);
                for (int e = 0; e < spliceCount; e++) {
                    long spliceEventId = byteArray.readUnsignedInt();
                    // Only the top bit is the cancel flag; the seven reserved bits in the same
                    // byte are consumed with it.
                    boolean spliceEventCancelIndicator = (byteArray.readUnsignedByte() & 0x80) != 0;
                    ArrayList componentSpliceList = new ArrayList<>();
                    long utcSpliceTime;
                    long breakDurationUs;
                    boolean outOfNetworkIndicator;
                    boolean programSpliceFlag;
                    boolean autoReturn;
                    int uniqueProgramId;
                    int availNum;
                    int availsExpected;
                    if (!spliceEventCancelIndicator) {
                        int headerByte = byteArray.readUnsignedByte();
                        outOfNetworkIndicator = (headerByte & 0x80) != 0;
                        programSpliceFlag = (headerByte & 0x40) != 0;
                        boolean durationFlag = (headerByte & 0x20) != 0;
                        // The value Long.MIN_VALUE + 1 marks an absent time throughout this
                        // method; schedule times are read as plain unsigned 32-bit values with no
                        // pts adjustment.
                        utcSpliceTime = programSpliceFlag ? byteArray.readUnsignedInt() : -9223372036854775807L;
                        // Per-component times are present only when the splice is not for the
                        // whole program.
                        if (!programSpliceFlag) {
                            int componentCount = byteArray.readUnsignedByte();
                            componentSpliceList = new ArrayList<>(componentCount);
                            for (int c = 0; c < componentCount; c++) {
                                int componentTag = byteArray.readUnsignedByte();
                                long componentUtcSpliceTime = byteArray.readUnsignedInt();
                                componentSpliceList.add(new SpliceScheduleComponent(componentTag, componentUtcSpliceTime));
                            }
                        }
                        if (durationFlag) {
                            long firstByte = byteArray.readUnsignedByte();
                            autoReturn = (firstByte & 0x80L) != 0L;
                            // break_duration is 33 bits at 90 kHz: bit 0 of this byte is the high
                            // bit above the next 32 bits, and ticks * 1000 / 90 gives
                            // microseconds, e.g. 2,700,000 ticks becomes 30,000,000 µs.
                            breakDurationUs = ((firstByte & 1L) << 32 | byteArray.readUnsignedInt()) * 1000L / 90L;
                        } else {
                            breakDurationUs = -9223372036854775807L;
                            autoReturn = false;
                        }
                        // These three fields follow the optional parts, so they must be read after
                        // the duration to stay aligned.
                        uniqueProgramId = byteArray.readUnsignedShort();
                        availNum = byteArray.readUnsignedByte();
                        availsExpected = byteArray.readUnsignedByte();
                    } else {
                        // A cancelled event carries only its id and the cancel flag, so every
                        // other field gets its absent or zero value.
                        utcSpliceTime = -9223372036854775807L;
                        breakDurationUs = -9223372036854775807L;
                        outOfNetworkIndicator = false;
                        programSpliceFlag = false;
                        autoReturn = false;
                        uniqueProgramId = 0;
                        availNum = 0;
                        availsExpected = 0;
                    }
                    events.add(new SpliceScheduleEvent(spliceEventId, spliceEventCancelIndicator, outOfNetworkIndicator,
                            programSpliceFlag, componentSpliceList, utcSpliceTime, autoReturn, breakDurationUs,
                            uniqueProgramId, availNum, availsExpected));
                }
                spliceCommand = new SpliceScheduleCommand(events);
                break;
            }
            case 0x05: {
                long spliceEventId = byteArray.readUnsignedInt();
                boolean spliceEventCancelIndicator = (byteArray.readUnsignedByte() & 0x80) != 0;
                // Stays the shared empty list unless a component loop below replaces it.
                List componentSpliceList = Collections.EMPTY_LIST;
                long programSplicePts;
                // Set up front so the branch without a duration leaves it absent.
                long breakDurationUs = -9223372036854775807L;
                boolean outOfNetworkIndicator;
                boolean programSpliceFlag;
                boolean spliceImmediateFlag;
                boolean autoReturn;
                int uniqueProgramId;
                int availNum;
                int availsExpected;
                if (!spliceEventCancelIndicator) {
                    int headerByte = byteArray.readUnsignedByte();
                    outOfNetworkIndicator = (headerByte & 0x80) != 0;
                    programSpliceFlag = (headerByte & 0x40) != 0;
                    boolean durationFlag = (headerByte & 0x20) != 0;
                    spliceImmediateFlag = (headerByte & 0x10) != 0;
                    // A program time is read only for a program splice that is not immediate;
                    // otherwise the time is absent.
                    programSplicePts = programSpliceFlag && !spliceImmediateFlag
                            ? TimeSignalCommand.parseSpliceTime(ptsAdjustment, byteArray) : -9223372036854775807L;
                    if (!programSpliceFlag) {
                        int componentCount = byteArray.readUnsignedByte();
                        ArrayList components = new ArrayList<>(componentCount);
                        for (int c = 0; c < componentCount; c++) {
                            int componentTag = byteArray.readUnsignedByte();
                            long componentSplicePts;
                            // Immediate splices carry no time per component, so nothing is read
                            // for it.
                            if (!spliceImmediateFlag) {
                                componentSplicePts = TimeSignalCommand.parseSpliceTime(ptsAdjustment, byteArray);
                            } else {
                                componentSplicePts = -9223372036854775807L;
                            }
                            // Each component keeps both the raw time and the adjuster's converted
                            // time.
                            components.add(new SpliceInsertComponent(componentTag, componentSplicePts,
                                    timestampAdjuster.adjustTsTimestamp(componentSplicePts)));
                        }
                        componentSpliceList = components;
                    }
                    if (durationFlag) {
                        long firstByte = byteArray.readUnsignedByte();
                        autoReturn = (firstByte & 0x80L) != 0L;
                        // Same 33-bit, 90 kHz to microsecond conversion as in the schedule
                        // command.
                        breakDurationUs = ((firstByte & 1L) << 32 | byteArray.readUnsignedInt()) * 1000L / 90L;
                    } else {
                        autoReturn = false;
                    }
                    uniqueProgramId = byteArray.readUnsignedShort();
                    availNum = byteArray.readUnsignedByte();
                    availsExpected = byteArray.readUnsignedByte();
                } else {
                    programSplicePts = -9223372036854775807L;
                    breakDurationUs = -9223372036854775807L;
                    outOfNetworkIndicator = false;
                    programSpliceFlag = false;
                    spliceImmediateFlag = false;
                    autoReturn = false;
                    uniqueProgramId = 0;
                    availNum = 0;
                    availsExpected = 0;
                }
                spliceCommand = new SpliceInsertCommand(spliceEventId, spliceEventCancelIndicator, outOfNetworkIndicator,
                        programSpliceFlag, spliceImmediateFlag, programSplicePts,
                        timestampAdjuster.adjustTsTimestamp(programSplicePts), componentSpliceList, autoReturn,
                        breakDurationUs, uniqueProgramId, availNum, availsExpected);
                break;
            }
            case 0x06: {
                // A time signal carries only a splice time, stored both raw and adjusted.
                long spliceTime = TimeSignalCommand.parseSpliceTime(ptsAdjustment, byteArray);
                long adjustedSpliceTime = timestampAdjuster.adjustTsTimestamp(spliceTime);
                spliceCommand = new TimeSignalCommand(spliceTime, adjustedSpliceTime);
                break;
            }
            case 0xff: {
                long identifier = byteArray.readUnsignedInt();
                // The 32-bit identifier is part of splice_command_length, so the body is the
                // remainder, e.g. a length of 10 leaves 6 bytes.
                int commandBytesLength = spliceCommandLength - 4;
                byte[] commandBytes = new byte[commandBytesLength];
                byteArray.readBytes(0, commandBytes, commandBytesLength);
                spliceCommand = new PrivateCommand(identifier, ptsAdjustment, commandBytes);
                break;
            }
            // Unknown command types leave spliceCommand null, which yields an empty list below.
            default:
                // Do nothing.
                break;
        }
        if (spliceCommand == null) {
            return new TimedEntryList();
        }
        return new TimedEntryList(new MetadataEntry[]{spliceCommand});
    }
}
