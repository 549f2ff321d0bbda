/*
 * Collects non-null elements in a growable array and turns them into a FixedList. build passes the
 * backing array itself to ImmutableLists.fromArray and sets copyOnWrite. On the next add,
 * ensureCapacity then clones or grows the array first, so later additions go into a fresh array
 * rather than the one handed out.
 */
package calbetec;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ImmutableListBuilder {
    public boolean copyOnWrite;
    public Object[] elements;
    public int size;

    public ImmutableListBuilder() {
        CommonUtils.checkNonNegative(4, "initialCapacity");
        this.elements = new Object[4];
        this.size = 0;
    }

    /**
     * Grows by about half plus one, or jumps to the next power of two when that is still too
     * small: old 4 and need 5 give 7, while old 4 and need 20 give 32. A negative need means the
     * requested size overflowed int, and a negative result is capped at Integer.MAX_VALUE.
     */
    public static int newCapacity(int i, int i2) {
        if (i2 < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int i3 = i + (i >> 1) + 1;
        if (i3 < i2) {
            i3 = Integer.highestOneBit(i2 - 1) << 1;
        }
        if (i3 < 0) {
            return Integer.MAX_VALUE;
        }
        return i3;
    }

    public final void add(Object obj) {
        // Throws NullPointerException on null before anything is stored.
        obj.getClass();
        ensureCapacity(this.size + 1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
    }

    public final void addAll(Object... objArr) {
        int length = objArr.length;
        ArrayChecks.checkElementsNotNull(length, objArr);
        ensureCapacity(this.size + length);
        System.arraycopy(objArr, 0, this.elements, this.size, length);
        this.size += length;
    }

    public final void addAllFrom(List list) {
        if (list != null) {
            ensureCapacity(list.size() + this.size);
            if (list instanceof CopyableList) {
                this.size = ((CopyableList) list).copyInto(this.size, this.elements);
                return;
            }
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            add(it.next());
        }
    }

    public final FixedList build() {
        this.copyOnWrite = true;
        Object[] objArr = this.elements;
        int i = this.size;
        return ImmutableLists.fromArray(i, objArr);
    }

    public final void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        if (objArr.length < i) {
            this.elements = Arrays.copyOf(objArr, newCapacity(objArr.length, i));
            this.copyOnWrite = false;
        } else if (this.copyOnWrite) {
            this.elements = (Object[]) objArr.clone();
            this.copyOnWrite = false;
        }
    }
}
