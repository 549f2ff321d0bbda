package calbetec;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * One text entry of a SettingsRecord, written as a single UTF string.
 */
public final class SettingsItem implements Externalizable {
    public String text = "";

    public SettingsItem() {
    }

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException {
        this.text = objectInput.readUTF();
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        objectOutput.writeUTF(this.text);
    }
}
