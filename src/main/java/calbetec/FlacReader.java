package calbetec;

/** Reads a FLAC bitstream whose first packet is the bare "fLaC" marker. */
public final class FlacReader extends FlacOggReader {
    public static final byte[] signature = {'f', 'L', 'a', 'C'};

    /** Whether data starts with signature. */
    public static boolean probe(ParsableByteArray data, byte[] signature) {
        if (data.bytesLeft() < signature.length) {
            return false;
        }
        for (int i = 0; i < signature.length; i++) {
            if (data.data[data.position + i] != signature[i]) {
                return false;
            }
        }
        return true;
    }
}
