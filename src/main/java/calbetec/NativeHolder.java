/*
 * Writes values as JSON text into the writer held by its composer, one holder per structure mode.
 * beginStructure writes the mode's opening character, emits any pending class discriminator and
 * returns a holder for the new mode, reusing one cached in the shared encoders array. Element
 * methods call writeElementSeparator before each value so commas, colons and quoted names fall
 * between elements, and endStructure writes the closing character. encodeSerializableValue must
 * run before the serializer begins its structure, because beginStructure consumes the
 * discriminator it records.
 */
package calbetec;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class NativeHolder implements Encoder {

    public NativeHolder() {
    }

    /**
     * True when the value about to be written sits in the first slot of a pair, which makes
     * encodeInt and encodeLong quote the number.
     */
    public boolean isFirstElement;
    public Object json;
    public Object mode;
    public Object encoders;
    public Object config;
    public Object composer;
    /**
     * Name/value pair recorded by encodeSerializableValue and written, then cleared, by the next
     * beginStructure.
     */
    public Object discriminatorName;
    public Object discriminatorValue;

    /**
     * Besides storing its arguments, the constructor copies json's configuration into config and
     * writes itself into the encoders slot for its mode's ordinal, replacing any holder already
     * there, so beginStructure can reuse it.
     */
    public NativeHolder(JsonComposer composer, JsonFormat json, StructureMode mode, NativeHolder[] encoders) {

        Preconditions.checkParameter(composer, "composer");
        this.composer = (composer);
        this.json = (json);
        this.mode = (mode);
        this.encoders = encoders;

        this.config = (json.configuration);

        int ordinal = mode.ordinal();
        if (encoders != null) {
            NativeHolder nativeHolder = encoders[ordinal];
            if (nativeHolder != null || nativeHolder != this) {
                encoders[ordinal] = this;
                return;
            }
            return;
        }
    }

    public final void encodeSerializableValue(Handler3 handler3, Object obj) {
        Preconditions.checkParameter(handler3, "serializer");
        JsonSettings settings = (((JsonFormat) json).configuration);

        settings.getClass();

        String str = null;
        // A discriminator is looked up only for discriminator mode ordinal 1 and only for CLASS or
        // OBJECT descriptors. Every other mode or kind leaves str null, so nothing is recorded.
        switch (((DiscriminatorMode) settings.discriminatorMode).ordinal()) {
            case 0:
                break;
            case 1:
                DescriptorKind kind = handler3.descriptor().getKind();
                if (Preconditions.areEqual((Object) kind, (Object) DescriptorKind.CLASS) || Preconditions.areEqual((Object) kind, (Object) DescriptorKind.OBJECT)) {
                    TypeDescriptor descriptor = handler3.descriptor();
                    Preconditions.checkParameter(descriptor, "<this>");
                    // A ClassDiscriminator annotation on the descriptor overrides the configured
                    // classDiscriminator; the first such annotation wins.
                    Iterator<Annotation> it = descriptor.getAnnotations().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            str = (String) settings.classDiscriminator;
                            break;
                        }
                        Annotation annotation = it.next();
                        if (annotation instanceof ClassDiscriminator) {
                            str = ((ClassDiscriminator) annotation).discriminator();
                            break;
                        }
                    }
                }
                break;
            case 2:
                break;
            default:
                throw new IllegalEnumException(0);

        }

        // The descriptor's serial name becomes the discriminator value, written if handle calls
        // beginStructure on this holder.
        if (str != null) {
            
            String serialName = handler3.descriptor().getSerialName();
            discriminatorName = (str);
            discriminatorValue = (serialName);

        }
        handler3.handle(this, obj);
    }

    public final NativeHolder beginStructure(TypeDescriptor descriptor) {
        NativeHolder[] nativeHolderArr = (NativeHolder[]) encoders;

        Preconditions.checkParameter(descriptor, "descriptor");

        JsonFormat jsonFormat = (JsonFormat) json;
        StructureMode newMode = ModeSelector.selectMode(jsonFormat, descriptor);

        JsonComposer holder = (JsonComposer) composer;

        char c = newMode.beginChar;
        holder.appendChar(c);

        // The flag marks the start of a structure, telling writeElementSeparator not to put a
        // comma before the first element.
        holder.flag = (true);

        String name = (String) discriminatorName;

        if (name != null) {
            String discriminatorstr = (String) discriminatorValue;

            String declarationName = (discriminatorstr == null ? descriptor.getSerialName() : discriminatorstr);

            // Clearing the flag here gives the first real element a leading comma after the
            // discriminator. Example: with name "type" and value "Foo", the output is beginChar
            // then "type":"Foo", and the first property follows as ,"x":...
            holder.clearFlag();
            encodeString(name);
            holder.appendChar(':');
            encodeString(declarationName);

            discriminatorName = (null);
            discriminatorValue = (null);

        }

        // The same mode reuses this holder. Otherwise the holder cached for the new mode is
        // returned, or a new one is built and registers itself in the array through the
        // constructor. With no array, a new holder is built each time.
        if ((StructureMode) mode == newMode) {
            return this;
        } else if (nativeHolderArr == null) {
            return new NativeHolder(holder, jsonFormat, newMode, nativeHolderArr);

        } else {
            NativeHolder nativeHolder = nativeHolderArr[newMode.ordinal()];
            if (nativeHolder == null) {
                return new NativeHolder(holder, jsonFormat, newMode, nativeHolderArr);
            } else {
                return nativeHolder;
            }
        }
    }

    public final void writeElementSeparator(TypeDescriptor descriptor, int index) {
        JsonComposer holder = (JsonComposer) composer;

        Preconditions.checkParameter(descriptor, "descriptor");
        // Ordinal 1 writes a comma before every element except the first. Ordinal 0, and any
        // ordinal past 3, falls through to the property form at the end.
        switch (((StructureMode) mode).ordinal()) {
            case 0:
                break;
            case 1:
                boolean atStart = holder.flag;
                if (!atStart) {
                    holder.appendChar(',');
                }
                holder.clearFlag();
                return;
            // Ordinal 2 treats elements as key/value pairs: even indexes are keys, preceded by a
            // comma unless first, and odd indexes are values, preceded by a colon. Example:
            // indexes 0, 1, 2, 3 give k0:v0,k1:v1, with isFirstElement true only on k0 and k1.
            case 2:
                boolean mapAtStart = holder.flag;
                if (mapAtStart) {
                    isFirstElement = true;
                    holder.clearFlag();
                    return;
                }
                if (index % 2 == 0) {
                    holder.appendChar(',');
                    holder.clearFlag();
                    isFirstElement = true;
                    return;
                }
                holder.appendChar(':');
                holder.onStart();
                isFirstElement = false;
                return;
            // Ordinal 3 handles two elements: index 0 is marked as the first slot, and index 1
            // gets a comma and clears the mark. Later indexes write nothing.
            case 3:
                if (index == 0) {
                    isFirstElement = true;
                }
                if (index != 1) {
                    return;
                }
                holder.appendChar(',');
                holder.onStart();
                isFirstElement = false;
                return;
            default:
            break;
        }

        // Property form: a comma unless at the start, then the element name at index as a quoted
        // string and a colon. ViewFinder.prepareElementNames runs on the descriptor before that
        // name is read.
        boolean objectAtStart = holder.flag;
        if (!objectAtStart) {
            holder.appendChar(',');
        }
        holder.clearFlag();
        ViewFinder.prepareElementNames((JsonFormat) json, descriptor);
        encodeString(descriptor.getElementName(index));
        holder.appendChar(':');
        holder.onStart();
    }

    public final void encodeInt(int v) {
        // In a key slot the number is written as a quoted string, so 7 becomes "7". Elsewhere it
        // is written bare, after widening to long, which yields the same digits.
        if(isFirstElement){
            encodeString(String.valueOf(v));
        }
        else {
            JsonTextWriter writer = (JsonTextWriter) ((JsonComposer) composer).payload;
            long vLong = (long) v;
            writer.writeText(String.valueOf(vLong));
        }
    }
    public final void encodeLong(long v) {
        if(isFirstElement){
            encodeString(String.valueOf(v));
        }
        else {
            JsonTextWriter writer = (JsonTextWriter) ((JsonComposer) composer).payload;
            writer.writeText(String.valueOf(v));
        }
    }
    public final void encodeNull() {
        JsonComposer holder = (JsonComposer) composer;

        holder.getClass();

        String v = "null";
        Preconditions.checkParameter(v, "v");

        JsonTextWriter writer = (JsonTextWriter) (holder.payload);
        writer.writeText(v);

    }
    public final void encodeLongElement(TypeDescriptor descriptor, int index, long value) {
        Preconditions.checkParameter(descriptor, "descriptor");
        writeElementSeparator(descriptor, index);
        encodeLong(value);
    }
    public final void encodeNullableSerializableElement(TypeDescriptor descriptor, int i, Handler3 handler3, Object obj) {


        Preconditions.checkParameter(descriptor, "descriptor");
        Preconditions.checkParameter(handler3, "serializer");
        JsonSettings settings = (JsonSettings) config;
        // A null value is skipped entirely, separator included, unless explicitNulls is set. A
        // nullable descriptor lets the serializer write the null itself; otherwise a null is
        // written bare through encodeNull.
        if (obj != null || settings.explicitNulls) {
            Preconditions.checkParameter(descriptor, "descriptor");

            Preconditions.checkParameter(handler3, "serializer");

            writeElementSeparator(descriptor, i);
            if (handler3.descriptor().isNullable()) {
                encodeSerializableValue(handler3, obj);
            } else if (obj == null) {
                encodeNull();
            } else {
                encodeSerializableValue(handler3, obj);
            }

        }
    }
    public final void encodeSerializableElement(TypeDescriptor descriptor, int index, Handler3 serializer, Object value) {


        Preconditions.checkParameter(descriptor, "descriptor");
        Preconditions.checkParameter(serializer, "serializer");

        writeElementSeparator(descriptor, index);

        encodeSerializableValue(serializer, value);

    }
    public final void encodeString(String s) {
        Preconditions.checkParameter(s, "value");

        JsonComposer holder = (JsonComposer) composer;

        holder.getClass();

        Preconditions.checkParameter(s, "value");

        JsonTextWriter writer = (JsonTextWriter) (holder.payload);


        // Room for the value plus two quotes is reserved, then the opening quote and the raw
        // characters are copied in one step, assuming nothing needs escaping. Example: ab takes
        // four slots, "ab", and size grows by four.
        int length = s.length() + 2;
        writer.ensureCapacity(writer.size, length);

        char[] array = (char[]) writer.buffer;
        int start = writer.size;

        int contentStart = start + 1;
        array[start] = '\"';
        int valueLength = s.length();
        s.getChars(0, valueLength, array, contentStart);
        int contentEnd = valueLength + contentStart;
        int pos = contentStart;
        while (pos < contentEnd) {
            char c = array[pos];

            byte[] escapeCodes = JsonEscapes.REPLACEMENT_CHAR_CODES;
            // A character needs escaping when it falls inside REPLACEMENT_CHAR_CODES and its code
            // there is non-zero. Characters past the table are copied as they are.
            if (c >= escapeCodes.length || escapeCodes[c] == 0) {
                pos++;
            } else {
                int sourceLength = s.length();
                // From the first escaped character on, output is rebuilt from the source string.
                // Code 0 copies the character, code 1 writes the replacement string from
                // REPLACEMENT_CHARS, and any other code is written as a backslash followed by that
                // code as a character. Capacity is ensured before each write because the output
                // grows.
                for (int index = pos - contentStart; index < sourceLength; index++) {
                    writer.ensureCapacity(pos, 2);
                    char charAt = s.charAt(index);

                    byte[] codes = JsonEscapes.REPLACEMENT_CHAR_CODES;
                    if (charAt < codes.length) {
                        byte b = codes[charAt];
                        if (b == 0) {
                            char[] buf = (char[]) writer.buffer;
                            int next = pos + 1;
                            buf[pos] = (char) charAt;
                            pos = next;
                        } else if (b == 1) {
                            String str = JsonEscapes.REPLACEMENT_CHARS[charAt];
                            Preconditions.assertNotNull(str);
                            writer.ensureCapacity(pos, str.length());
                            str.getChars(0, str.length(), (char[]) writer.buffer, pos);
                            pos = writer.size = pos + str.length();
                        } else {
                            char[] buf = (char[]) writer.buffer;
                            buf[pos] = '\\';
                            buf[pos + 1] = (char) b;
                            pos += 2;
                            writer.size = pos;
                        }
                    } else {
                        char[] buf = (char[]) writer.buffer;
                        int next = pos + 1;
                        buf[pos] = (char) charAt;
                        pos = next;
                    }
                }
                // size is set past the closing quote here, because plain copies in the loop only
                // advance pos.
                int end = pos + 1;
                writer.ensureCapacity(pos, 1);
                ((char[]) writer.buffer)[pos] = '\"';
                writer.size = end;
                return;
            }
        }

        array[contentEnd] = '\"';
        writer.size = contentEnd + 1;
    }
    public final void encodeStringElement(TypeDescriptor descriptor, int index, String value) {


        Preconditions.checkParameter(descriptor, "descriptor");
        Preconditions.checkParameter(value, "value");

        writeElementSeparator(descriptor, index);

        encodeString(value);
    }
    public final void endStructure(TypeDescriptor descriptor) {
        Preconditions.checkParameter(descriptor, "descriptor");
        StructureMode newMode = (StructureMode) mode;

        JsonComposer holder = (JsonComposer) composer;

        holder.getClass();

        // Resetting the shared flag before the closing character means the next sibling element in
        // the parent gets its comma.
        holder.flag = (false);
        holder.appendChar(newMode.endChar);
    }
    /**
     * Queues a SerializableTask carrying this holder, i, 2 and the value on composer, used as an
     * Executor.
     */
    public final void postSerializable(int i, Serializable serializable) {
        ((Executor) composer).execute(new SerializableTask(this, i, 2, serializable));
    }

    /**
     * Opens the asset through a file descriptor and returns null when openFd throws
     * FileNotFoundException; other IOExceptions propagate.
     */
    public FileInputStream openAssetStream(AssetManager assetManager, String name) throws IOException {
        AssetFileDescriptor fd;
        try {
            fd = assetManager.openFd(name);
            return fd.createInputStream();
        } catch (FileNotFoundException fne) {
            String message = fne.getMessage();
            if (message != null) {
                message.contains("compressed");
            }
            return null;
        }
    }
    /**
     * Always returns false after a null check on config.
     */
    public final boolean shouldEncodeDefault(TypeDescriptor descriptor) {
        ((JsonSettings) config).getClass();
        return false;
    }
}
