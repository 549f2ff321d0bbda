package calbetec;

/**
 * A ProcessInfo whose values are kept in fields.
 */
public final class ProcessInfoData implements ProcessInfo {
    public final int pid;
    public final String processName;
    public final int reasonCode;
    public final int importance;
    public final long pss;
    public final long rss;
    public final long timestamp;
    public final String traceFile;
    public final Object buildIdMappingForArch;

    public ProcessInfoData(int pid, String processName, int reasonCode, int importance, long pss, long rss, long timestamp, String traceFile, Object buildIdMappingForArch) {
        this.pid = pid;
        this.processName = processName;
        this.reasonCode = reasonCode;
        this.importance = importance;
        this.pss = pss;
        this.rss = rss;
        this.timestamp = timestamp;
        this.traceFile = traceFile;
        this.buildIdMappingForArch = buildIdMappingForArch;
    }
}
