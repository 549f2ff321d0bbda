package calbetec;

/**
 * Writes object references at an offset of an object; a reference can't be stored at a raw address.
 */
public final class ObjectMemoryAccessor extends MemoryAccessor {
    @Override
    public void putValue(long address, Object value) {
        throw new UnsupportedOperationException("An object reference can't be written to a raw address");
    }

    @Override
    public void putObjectValue(Object target, long offset, Object value) {
        UnsafeAccess.invoke("putObject", new Class<?>[]{Object.class, long.class, Object.class}, target, offset, value);
    }
}
