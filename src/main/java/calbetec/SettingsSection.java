package calbetec;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

/**
 * An optional section of a SettingsRecord: its items, written as a count followed by each item.
 */
public final class SettingsSection implements Externalizable {
    public final ArrayList items = new ArrayList();

    public SettingsSection() {
    }

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException {
        int count = objectInput.readInt();
        for (int i = 0; i < count; i++) {
            SettingsItem item = new SettingsItem();
            item.readExternal(objectInput);
            this.items.add(item);
        }
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        int size = this.items.size();
        objectOutput.writeInt(size);
        for (int i = 0; i < size; i++) {
            ((SettingsItem) this.items.get(i)).writeExternal(objectOutput);
        }
    }
}
