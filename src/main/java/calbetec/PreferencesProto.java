/*
 * A generated protocol-buffer message holding one map field, preferences_, with field number 1.
 * parseFrom decodes a file stream into a fresh mutable instance through the schema from
 * SchemaRegistry, freezes it, and checks that it is initialized before returning it. dynamicMethod
 * answers the generated-code hooks, such as creating an instance, a builder or the shared parser.
 * mutablePreferences and getPreferences give write and read access to the map.
 */
package calbetec;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class PreferencesProto extends GeneratedMessageBase {
    private static final PreferencesProto DEFAULT_INSTANCE;
    public static final int PREFERENCES_FIELD_NUMBER = 1;
    private static volatile LaterPhaseComparator PARSER;
    private ProtoMapField preferences_ = ProtoMapField.EMPTY;

    static {
        PreferencesProto preferencesProto = new PreferencesProto();
        DEFAULT_INSTANCE = preferencesProto;
        GeneratedMessageBase.registerDefaultInstance(PreferencesProto.class, preferencesProto);
    }

    public static PreferencesProto parseFrom(FileInputStream fileInputStream) {
        try {
            GeneratedMessageBase preferencesProto = DEFAULT_INSTANCE;
            CodedInputBase codedInput = new StreamCodedInput(fileInputStream);
            ExtensionLookup extensionLookup = ExtensionLookup.empty();
            GeneratedMessageBase message = preferencesProto.newMutableInstance();
            try {
                SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                schemaRegistry.getClass();
                MessageSchema schema = schemaRegistry.schemaFor(message.getClass());
                CodedInputReader reader = (CodedInputReader) codedInput.reader;
                // A reader already attached to the coded input is reused; otherwise a new
                // CodedInputReader is wrapped around the input.
                schema.mergeFrom(message, reader == null ? new CodedInputReader(codedInput) : reader, extensionLookup);
                schema.makeImmutable(message);
            } catch (ProtoParseException e) {
                // A ProtoParseException raised from the stream is wrapped in a new one with the
                // same message; any other ProtoParseException propagates unchanged.
                if (e.thrownFromInputStream) {
                    throw new ProtoParseException(e.getMessage(), e);
                }
                throw e;
            } catch (MissingFieldsException e2) {
                throw new ProtoParseException(e2.getMessage());
            } catch (IOException e3) {
                // IOException and RuntimeException are unwrapped when their cause is a
                // ProtoParseException, so that callers see that exception instead of the wrapper.
                if (e3.getCause() instanceof ProtoParseException) {
                    throw ((ProtoParseException) e3.getCause());
                }
                throw new ProtoParseException(e3.getMessage(), e3);
            } catch (RuntimeException e4) {
                if (e4.getCause() instanceof ProtoParseException) {
                    throw ((ProtoParseException) e4.getCause());
                }
                throw e4;
            }
            if (GeneratedMessageBase.isInitialized(message, true)) {
                return (PreferencesProto) message;
            }
            throw new ProtoParseException(new MissingFieldsException().getMessage());
        } catch (Throwable thrown) {
            // This also catches the ProtoParseExceptions thrown above and rethrows them unchanged,
            // letting checked exceptions leave without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static PreferencesBuilder newBuilder() {
        // The argument passes through MethodIndex.toSwitchIndex inside dynamicMethod, so the case
        // reached depends on that mapping rather than on the case labelled 5.
        return (PreferencesBuilder) (BuilderBase) DEFAULT_INSTANCE.dynamicMethod(5);
    }

    public static ProtoMapField mutablePreferences(PreferencesProto preferencesProto) {
        ProtoMapField mapField = preferencesProto.preferences_;
        // Copy-on-write: a map that is not mutable is first replaced by a mutable copy, so the
        // returned map is the message's own field and writes land in this message.
        if (!mapField.isMutable) {
            preferencesProto.preferences_ = mapField.mutableCopy();
        }
        return preferencesProto.preferences_;
    }

    @Override // calbetec.GeneratedMessageBase
    public final Object dynamicMethod(int i) {
        switch (MethodIndex.toSwitchIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"preferences_", PreferencesMapEntry.DEFAULT});
            case 3:
                return new PreferencesProto();
            case 4:
                return new PreferencesBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                LaterPhaseComparator parser = PARSER;
                // Double-checked locking on the volatile PARSER creates the shared parser at most
                // once, even when threads race.
                if (parser == null) {
                    synchronized (PreferencesProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Map getPreferences() {
        // The view wraps the map held at call time; if mutablePreferences later swaps in a copy,
        // an earlier view keeps showing the old map.
        return Collections.unmodifiableMap(this.preferences_);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
