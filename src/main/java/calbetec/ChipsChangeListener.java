package calbetec;

import java.util.Map;

/**
 * Told the recipients picked on the contacts screen: address to contact lookup key (or null).
 */
public interface ChipsChangeListener {
    void onChipsChanged(Map chips);
}
