package calbetec;

/**
 * Told the recipients picked on the contacts screen: a map of address to contact lookup key (or null).
 */
public interface ChipsChangeListener {
    void onChipsChanged(Object chips);
}
