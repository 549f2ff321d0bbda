package calbetec;

import java.io.IOException;
import java.util.Arrays;

/**
 * Reads an Ogg stream a packet at a time into payload; a packet may run on over pages.
 * segmentIndex is the next segment of the current page (-1: a new page comes first), pageStarted
 * whether payload holds a whole packet.
 */
public final class OggPageReader {
    public final OggPageHeader header = new OggPageHeader();
    public final ParsableByteArray payload = new ParsableByteArray(0);
    public int segmentIndex = -1;
    public boolean pageStarted;

    /** Reads the next packet into payload; false at the end of the input. */
    public boolean readPage(ExtractorInput input) throws IOException {
        DefaultExtractorInput in = (DefaultExtractorInput) input;
        if (this.pageStarted) {
            this.pageStarted = false;
            this.payload.reset(0);
        }
        while (!this.pageStarted) {
            if (this.segmentIndex < 0) {
                if (!this.header.populate(in, true)) {
                    return false;
                }
                in.skipFully(this.header.headerSize);
                this.segmentIndex = 0;
            }
            int size = 0;
            int index = this.segmentIndex;
            while (index < this.header.pageSegmentCount) {
                int lace = this.header.laces[index++];
                size += lace;
                if (lace != 255) {
                    this.pageStarted = true;
                    break;
                }
            }
            ParsableByteArray p = this.payload;
            if (p.data.length < p.limit + size) {
                p.data = Arrays.copyOf(p.data, p.limit + size);
            }
            in.readFully(p.data, p.limit, size);
            p.limit += size;
            this.segmentIndex = index == this.header.pageSegmentCount ? -1 : index;
        }
        return true;
    }
}
