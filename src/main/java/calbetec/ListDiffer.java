package calbetec;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Computes the difference of two lists (DiffUtil under this name).
 */
public final class ListDiffer {
    private ListDiffer() {
    }

    public static ListDiffResult calculateDiff(DiffUtil.Callback callback) {
        return new ListDiffResult(DiffUtil.calculateDiff(callback));
    }
}
