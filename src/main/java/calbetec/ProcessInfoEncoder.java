/*
 * Writes a process record field by field into an ObjectEncoderContext, tagging each value with one
 * of nine static descriptors created once when the class loads. The shared INSTANCE holds no
 * state, so one copy serves every call.
 */
package calbetec;

import java.io.IOException;

public final class ProcessInfoEncoder implements ObjectEncoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final FieldDescriptor PID;
    public static final FieldDescriptor PROCESS_NAME;
    public static final FieldDescriptor REASON_CODE;
    public static final FieldDescriptor IMPORTANCE;
    public static final FieldDescriptor PSS;
    public static final FieldDescriptor RSS;
    public static final FieldDescriptor TIMESTAMP;
    public static final FieldDescriptor TRACE_FILE;
    public static final FieldDescriptor BUILD_ID_MAPPING_FOR_ARCH;

    static {
        PID = FieldDescriptor.of("pid");
        PROCESS_NAME = FieldDescriptor.of("processName");
        REASON_CODE = FieldDescriptor.of("reasonCode");
        IMPORTANCE = FieldDescriptor.of("importance");
        PSS = FieldDescriptor.of("pss");
        RSS = FieldDescriptor.of("rss");
        TIMESTAMP = FieldDescriptor.of("timestamp");
        TRACE_FILE = FieldDescriptor.of("traceFile");
        BUILD_ID_MAPPING_FOR_ARCH = FieldDescriptor.of("buildIdMappingForArch");
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The value must be a ProcessInfoData, not just any ProcessInfo, or the second cast throws
        // ClassCastException; the context argument must likewise be an ObjectEncoderContext.
        ProcessInfo processInfo = (ProcessInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        ProcessInfoData processInfoData = (ProcessInfoData) processInfo;
        // Each value is passed with its descriptor, in the order the descriptors are declared;
        // editing a string in the static block changes the name that field is tagged with in every
        // record.
        objectEncoderContext.add(PID, processInfoData.pid);
        objectEncoderContext.add(PROCESS_NAME, processInfoData.processName);
        objectEncoderContext.add(REASON_CODE, processInfoData.reasonCode);
        objectEncoderContext.add(IMPORTANCE, processInfoData.importance);
        objectEncoderContext.add(PSS, processInfoData.pss);
        objectEncoderContext.add(RSS, processInfoData.rss);
        objectEncoderContext.add(TIMESTAMP, processInfoData.timestamp);
        objectEncoderContext.add(TRACE_FILE, processInfoData.traceFile);
        objectEncoderContext.add(BUILD_ID_MAPPING_FOR_ARCH, processInfoData.buildIdMappingForArch);
    }
}
