/*
 * Abstract writer with two shared singleton implementations, one for long values and one for
 * objects; putObjectValue also takes a target object.
 */
package calbetec;

public abstract class MemoryAccessor {
	public static final LongMemoryAccessor LONG_ACCESSOR = new LongMemoryAccessor();
	public static final ObjectMemoryAccessor OBJECT_ACCESSOR = new ObjectMemoryAccessor();
	public abstract void putValue(long j, Object obj);
	public abstract void putObjectValue(Object obj, long j, Object obj2);
}
