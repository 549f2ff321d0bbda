package calbetec;

/**
 * What a crash report says about one process that ended.
 */
public interface ProcessInfo {
}
