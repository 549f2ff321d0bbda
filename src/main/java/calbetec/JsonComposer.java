package calbetec;

// Writes JSON text into its writer and remembers whether the open structure is still empty (the composer role of TypedHolder)
public final class JsonComposer {
    public Object payload;
    public boolean flag;

    public JsonComposer(JsonTextWriter writer) {
        this.payload = writer;
        this.flag = true;
    }

    public void clearFlag() {
        this.flag = false;
    }

    public void onStart() {
    }

    public void appendChar(char c) {
        JsonTextWriter writer = (JsonTextWriter) payload;
        writer.ensureCapacity(writer.size, 1);
        ((char[]) writer.buffer)[writer.size++] = c;
    }
}
