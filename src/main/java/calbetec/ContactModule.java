package calbetec;

/**
 * The module of the contact picker: its objects come from the activity's intent (see
 * ExtrasProvider).
 */
public final class ContactModule implements ModuleHolder {
    public final int id;

    public ContactModule(int id) {
        this.id = id;
    }
}
