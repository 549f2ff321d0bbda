package calbetec;

/**
 * A drawable that draws a TextLabel: its state, and what it does when the text's size or state
 * changes.
 */
public interface TextDrawableDelegate {
    int[] getState();

    boolean onStateChange(int[] state);

    void onTextSizeChange();
}
