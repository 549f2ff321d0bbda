package calbetec;

import java.util.Arrays;

// A growable char buffer the JSON encoder writes its text into
public final class JsonTextWriter {
    public char[] buffer = new char[128];
    public int size;

    public void ensureCapacity(int oldSize, int additional) {
        int needed = oldSize + additional;
        if (buffer.length < needed) {
            buffer = Arrays.copyOf(buffer, Math.max(needed, buffer.length * 2));
        }
    }

    public void writeText(String text) {
        ensureCapacity(size, text.length());
        text.getChars(0, text.length(), buffer, size);
        size += text.length();
    }

    @Override
    public String toString() {
        return new String(buffer, 0, size);
    }
}
