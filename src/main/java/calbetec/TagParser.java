/*
 * Parses a metadata buffer into a TimedEntryList in one of two layouts, chosen by the mode given
 * at construction. Mode 0 walks a bit-packed section of entries, each holding tagged descriptors.
 * Only entries with both a tag-2 name and a tag-21 string become UrlEntry items. Any other mode
 * reads the whole buffer as one RecordEntry.
 */
package calbetec;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Mode 0 parses a table of tagged entries; any other mode reads a single record.
 */
public final class TagParser extends SimpleMetadataParser {
    public final int mode;

    public TagParser(int i) {
        super();
        this.mode = i;
    }

    @Override
    public final TimedEntryList parseBuffer(MetadataInput input, ByteBuffer byteBuffer) {
        MetadataEntry[] entries;
        int i = this.mode;
        if (i != 0) {
            entries = new MetadataEntry[]{parseRecord(new ByteReader(byteBuffer.array(), byteBuffer.limit()))};
        } else {
            TimedEntryList result = null;
            // Calling get consumes the first byte, and any value other than 116 returns null. The
            // BitReader below is built over the backing array.
            if (byteBuffer.get() != 116) {
                return null;
            }
            byte[] bytes = byteBuffer.array();
            int limit = byteBuffer.limit();
            BitReader reader = new BitReader(bytes, limit);
            reader.skipBits(12);
            int sectionLength = reader.readBits(12);
            // The end is measured from the byte just after the 12-bit length and excludes the last
            // 4 bytes of the section. Example: at byte 3 with length 20, entries are read while
            // the position is below byte 19.
            int sectionEnd = (reader.getBytePosition() + sectionLength) - 4;
            reader.skipBits(44);
            // This skips a block whose byte length is given by the 12-bit field just read.
            reader.skipBytes(reader.readBits(12));
            reader.skipBits(16);
            ArrayList arrayList = new ArrayList();
            while (reader.getBytePosition() < sectionEnd) {
                reader.skipBits(48);
                int entryId = reader.readBits(8);
                reader.skipBits(4);
                int loopLength = reader.readBits(12);
                int loopEnd = reader.getBytePosition() + loopLength;
                String str = null;
                String str2 = null;
                // Each descriptor is an 8-bit tag and an 8-bit length followed by that many bytes,
                // so tagEnd marks where the next descriptor starts.
                while (reader.getBytePosition() < loopEnd) {
                    int tag = reader.readBits(8);
                    int length = reader.readBits(8);
                    int tagEnd = reader.getBytePosition() + length;
                    if (tag == 2) {
                        int descriptorKind = reader.readBits(16);
                        reader.skipBits(8);
                        // Only kind 3 is walked. Each name is length-prefixed and followed by a
                        // count of length-prefixed items that are skipped. When several names
                        // appear, the last one read is kept.
                        if (descriptorKind == 3) {
                            while (reader.getBytePosition() < tagEnd) {
                                int nameLength = reader.readBits(8);
                                Charset charset = TextCharsets.DEFAULT;
                                byte[] bArr = new byte[nameLength];
                                reader.readBytes(nameLength, bArr);
                                str = new String(bArr, charset);
                                int count = reader.readBits(8);
                                for (int k = 0; k < count; k++) {
                                    reader.skipBytes(reader.readBits(8));
                                }
                            }
                        }
                    } else if (tag == 21) {
                        Charset charset2 = TextCharsets.DEFAULT;
                        byte[] bArr2 = new byte[length];
                        reader.readBytes(length, bArr2);
                        str2 = new String(bArr2, charset2);
                    }
                    // Seeking to tagEnd keeps the reader aligned even when a descriptor was
                    // skipped or only partly read. Positions are in bits, hence the multiply by 8.
                    reader.setPosition(tagEnd * 8);
                }
                reader.setPosition(loopEnd * 8);
                // str and str2 are reset for each entry, so values never carry over from a
                // previous entry.
                if (str != null && str2 != null) {
                    arrayList.add(new UrlEntry(entryId, str.concat(str2)));
                }
            }
            // A section with no complete entries returns null, not an empty list.
            if (!arrayList.isEmpty()) {
                result = new TimedEntryList(arrayList);
            }
            return result;
        }
        return new TimedEntryList(entries);
    }

    /**
     * Reads two strings and two longs in that order, then copies every remaining byte up to the
     * limit as the payload. getClass throws NullPointerException if a string comes back null.
     */
    public static RecordEntry parseRecord(ByteReader reader) {
        String first = reader.readString();
        first.getClass();
        String second = reader.readString();
        second.getClass();
        return new RecordEntry(first, second, reader.readLong(), reader.readLong(), Arrays.copyOfRange(reader.data, reader.position, reader.limit));
    }
}
