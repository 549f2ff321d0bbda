package calbetec;

/**
 * The kind of a caller-ID entry (CallerIdInfo.kind); its kinds implement it.
 */
public interface EntryKind {
}
