package calbetec;

import java.util.Arrays;

/** Reads an Opus bitstream (always 48000 granules a second). */
public final class OpusReader extends OggReader {
    @Override
    public boolean processSetup(ParsableByteArray packet, long position, SetupData setup) throws ParserException {
        if (setup.format == null) {
            if (!Analytics.probeHeader(1, packet, false)) {
                return false;
            }
            TrackFormatBuilder builder = new TrackFormatBuilder();
            builder.sampleMimeType = "audio/opus";
            builder.sampleRate = 48000;
            setup.format = new TrackFormat(builder);
            return true;
        }
        // The comment header follows the identification header; then the audio comes.
        byte[] tags = "OpusTags".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        return packet.limit >= tags.length && Arrays.equals(Arrays.copyOf(packet.data, tags.length), tags);
    }

    /** The packet's frame count times its frame size, from its table-of-contents byte. */
    @Override
    public long readPacket(ParsableByteArray packet) {
        if (packet.limit == 0) {
            return -1;
        }
        int toc = packet.data[0] & 0xFF;
        int config = toc >> 3;
        int frameSamples;
        if (config < 12) {
            frameSamples = (config & 3) == 3 ? 2880 : 480 << (config & 3);
        } else if (config < 16) {
            frameSamples = 480 << (config & 1);
        } else {
            frameSamples = 120 << (config & 3);
        }
        int code = toc & 3;
        int frames = code == 0 ? 1 : code != 3 ? 2 : packet.limit > 1 ? packet.data[1] & 0x3F : 0;
        return (long) frames * frameSamples;
    }
}
