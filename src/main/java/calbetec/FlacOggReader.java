package calbetec;

/**
 * Reads a FLAC bitstream: its first packet (0x7F "FLAC", then "fLaC" and the STREAMINFO block)
 * gives the sample rate, metadata packets follow, then audio frames (sync byte 0xFF).
 */
public class FlacOggReader extends OggReader {
    @Override
    public boolean processSetup(ParsableByteArray packet, long position, SetupData setup) {
        byte[] d = packet.data;
        if (packet.limit == 0 || d[0] == (byte) 0xFF) {
            return false;
        }
        int info = -1;
        if (d[0] == 0x7F) {
            info = 17;
        } else if (packet.limit >= 4 && d[0] == 'f' && d[1] == 'L' && d[2] == 'a' && d[3] == 'C') {
            info = packet.limit > 4 ? 8 : -1;
        } else if ((d[0] & 0x7F) == 0) {
            info = 4;
        }
        // STREAMINFO: 10 bytes of block and frame sizes, then the sample rate in 20 bits.
        if (info >= 0 && packet.limit >= info + 13) {
            TrackFormatBuilder builder = new TrackFormatBuilder();
            builder.sampleMimeType = "audio/flac";
            builder.sampleRate = ((d[info + 10] & 0xFF) << 12) | ((d[info + 11] & 0xFF) << 4) | ((d[info + 12] & 0xFF) >> 4);
            setup.format = new TrackFormat(builder);
        }
        return true;
    }

    /** The block size (samples) of an audio frame, from its header; -1 for other packets. */
    @Override
    public long readPacket(ParsableByteArray packet) {
        byte[] d = packet.data;
        if (packet.limit < 5 || d[0] != (byte) 0xFF) {
            return -1;
        }
        int code = (d[2] & 0xFF) >> 4;
        if (code == 1) {
            return 192;
        }
        if (code >= 2 && code <= 5) {
            return 576 << (code - 2);
        }
        if (code >= 8) {
            return 256 << (code - 8);
        }
        if (code == 0) {
            return -1;
        }
        // 6 and 7: the size minus one follows the frame number (UTF-8 coded) in 8 or 16 bits.
        int leadingOnes = Integer.numberOfLeadingZeros(~d[4] & 0xFF) - 24;
        int at = 4 + Math.max(1, leadingOnes);
        if (packet.limit <= at + code - 6) {
            return -1;
        }
        int size = d[at] & 0xFF;
        if (code == 7) {
            size = (size << 8) | (d[at + 1] & 0xFF);
        }
        return size + 1;
    }
}
