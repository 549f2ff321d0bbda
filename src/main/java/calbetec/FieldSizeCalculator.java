/*
 * Computes the encoded byte size of one key/value entry in protocol buffer wire format: a tagged
 * key as field 1 followed by a tagged value as field 2. The constructor packs the key type, value
 * type and value into a TripleHolder, and computeFieldSize reads the two types back from its first
 * and second slots. Each side is sized by a switch on the field type's ordinal, and the total adds
 * both tags and both payloads.
 */
package calbetec;

public final class FieldSizeCalculator {
    public final TripleHolder sizer;
    public final Object value;

    /**
     * key and obj must have the Java type that matches their field type, or a cast throws
     * ClassCastException; the holder's third slot is not read here.
     */
    public static int computeFieldSize(TripleHolder sizer, Object key, Object obj) {
        int size;
        int fieldNumber = WireConstants.fieldNumber;
        int keySize = WireOutput.tagSize(1);
        WireFieldType keyWireType = (WireFieldType) sizer.first;
        WireFieldType group = WireFieldType.GROUP;
        // Groups are written with both a start and an end tag
        if (keyWireType == group) {
            keySize *= 2;
        }
        // Fixed-width cases cost a constant: Double and Long 8 bytes, Float and Integer 4, Boolean
        // 1. The getClass call only makes the cast run, so a wrong type or a null still throws.
        switch (keyWireType.ordinal()) {
            case 0:
                ((Double) key).getClass();
                size = 8;
                break;
            case 1:
                ((Float) key).getClass();
                size = 4;
                break;
            case 2:
                size = WireOutput.varint64Size(((Long) key).longValue());
                break;
            case 3:
                size = WireOutput.varint64Size(((Long) key).longValue());
                break;
            case 4:
                size = WireOutput.int32Size(((Integer) key).intValue());
                break;
            case 5:
                ((Long) key).getClass();
                size = 8;
                break;
            case 6:
                ((Integer) key).getClass();
                size = 4;
                break;
            case 7:
                ((Boolean) key).getClass();
                size = 1;
                break;
            case 8:
                // A ByteSequence is sized as a varint length prefix plus its bytes; any other
                // value must be a String and is sized by stringSize.
                if (key instanceof ByteSequence) {
                    int payloadSize2 = ((ByteSequence) key).size();
                    size = WireOutput.varint32Size(payloadSize2) + payloadSize2;
                    break;
                } else {
                    size = WireOutput.stringSize((String) key);
                    break;
                }
            case 9:
                // This case adds the message's own serialized size with no length prefix, unlike
                // case 10 below, which puts a varint length in front.
                size = ((GeneratedMessageBase) ((MessageLike) key)).serializedSize(null);
                break;
            case 10:
                size = ((GeneratedMessageBase) ((MessageLike) key)).serializedSize(null);
                int payloadSize = size;
                size = WireOutput.varint32Size(payloadSize) + payloadSize;
                break;
            case 11:
                if (key instanceof ByteSequence) {
                    int payloadSize3 = ((ByteSequence) key).size();
                    size = WireOutput.varint32Size(payloadSize3) + payloadSize3;
                    break;
                } else {
                    // Anything that is not a ByteSequence must be a raw byte array here.
                    int payloadSize4 = ((byte[]) key).length;
                    size = WireOutput.varint32Size(payloadSize4) + payloadSize4;
                    break;
                }
            case 12:
                size = WireOutput.varint32Size(((Integer) key).intValue());
                break;
            case 13:
                size = WireOutput.int32Size(((Integer) key).intValue());
                break;
            case 14:
                ((Integer) key).getClass();
                size = 4;
                break;
            case 15:
                ((Long) key).getClass();
                size = 8;
                break;
            case 16:
                int i = ((Integer) key).intValue();
                // Zigzag-encodes before sizing so small negatives stay short: for i = -1, (i >>
                // 31) is -1 and (i << 1) is -2, and their XOR is 1; for i = 1 the result is 2.
                size = WireOutput.varint32Size((i >> 31) ^ (i << 1));
                break;
            case 17:
                long longKey = ((Long) key).longValue();
                // The same zigzag mapping on 64 bits, shifting by 63 instead of 31.
                size = WireOutput.varint64Size((longKey >> 63) ^ (longKey << 1));
                break;
            default:
                // Reached only for an ordinal above 17.
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
        // The key's share is its payload plus its tag bytes, which were doubled above for a group.
        int keySize2 = size + keySize;
        WireFieldType valueWireType = (WireFieldType) sizer.second;
        int valueSize = WireOutput.tagSize(2);
        if (valueWireType == group) {
            valueSize *= 2;
        }
        // The value side repeats the key switch case for case, applied to obj.
        switch (valueWireType.ordinal()) {
            case 0:
                ((Double) obj).getClass();
                size = 8;
                break;
            case 1:
                ((Float) obj).getClass();
                size = 4;
                break;
            case 2:
                size = WireOutput.varint64Size(((Long) obj).longValue());
                break;
            case 3:
                size = WireOutput.varint64Size(((Long) obj).longValue());
                break;
            case 4:
                size = WireOutput.int32Size(((Integer) obj).intValue());
                break;
            case 5:
                ((Long) obj).getClass();
                size = 8;
                break;
            case 6:
                ((Integer) obj).getClass();
                size = 4;
                break;
            case 7:
                ((Boolean) obj).getClass();
                size = 1;
                break;
            case 8:
                if (obj instanceof ByteSequence) {
                    int payloadSize6 = ((ByteSequence) obj).size();
                    size = WireOutput.varint32Size(payloadSize6) + payloadSize6;
                    break;
                } else {
                    size = WireOutput.stringSize((String) obj);
                    break;
                }
            case 9:
                size = ((GeneratedMessageBase) ((MessageLike) obj)).serializedSize(null);
                break;
            case 10:
                size = ((GeneratedMessageBase) ((MessageLike) obj)).serializedSize(null);
                int payloadSize5 = size;
                size = WireOutput.varint32Size(payloadSize5) + payloadSize5;
                break;
            case 11:
                if (obj instanceof ByteSequence) {
                    int payloadSize7 = ((ByteSequence) obj).size();
                    size = WireOutput.varint32Size(payloadSize7) + payloadSize7;
                    break;
                } else {
                    int payloadSize8 = ((byte[]) obj).length;
                    size = WireOutput.varint32Size(payloadSize8) + payloadSize8;
                    break;
                }
            case 12:
                size = WireOutput.varint32Size(((Integer) obj).intValue());
                break;
            case 13:
                size = WireOutput.int32Size(((Integer) obj).intValue());
                break;
            case 14:
                ((Integer) obj).getClass();
                size = 4;
                break;
            case 15:
                ((Long) obj).getClass();
                size = 8;
                break;
            case 16:
                int i2 = ((Integer) obj).intValue();
                size = WireOutput.varint32Size((i2 >> 31) ^ (i2 << 1));
                break;
            case 17:
                long longKey2 = ((Long) obj).longValue();
                size = WireOutput.varint64Size((longKey2 >> 63) ^ (longKey2 << 1));
                break;
            default:
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
        // Total is key payload plus key tag, then value payload plus value tag; a group on either
        // side counts its tag twice.
        return keySize2 + size + valueSize;
    }

    public FieldSizeCalculator(WireFieldType keyWireType, WireFieldType valueWireType, ValueMessage value) {
        // The key and value types go in the first and second slots, where computeFieldSize reads
        // them back.
        this.sizer = new TripleHolder(keyWireType, valueWireType, value, 9);
        this.value = value;
    }
}
