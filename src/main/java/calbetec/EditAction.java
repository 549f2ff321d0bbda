package calbetec;

/**
 * One edit of preferences, as handed to an edit of a PreferenceStorage.
 */
public interface EditAction {
    void edit(EditablePreferences preferences);
}
