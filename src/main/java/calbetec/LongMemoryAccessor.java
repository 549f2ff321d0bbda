package calbetec;

/**
 * Writes long values: at a raw address, or at an offset of an object.
 */
public final class LongMemoryAccessor extends MemoryAccessor {
    @Override
    public void putValue(long address, Object value) {
        UnsafeAccess.invoke("putLong", new Class<?>[]{long.class, long.class}, address, ((Number) value).longValue());
    }

    @Override
    public void putObjectValue(Object target, long offset, Object value) {
        UnsafeAccess.invoke("putLong", new Class<?>[]{Object.class, long.class, long.class}, target, offset, ((Number) value).longValue());
    }
}
