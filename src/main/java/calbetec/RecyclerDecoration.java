package calbetec;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An item decoration that draws under the items, handed the layout state as a RecyclerState.
 */
public abstract class RecyclerDecoration extends RecyclerView.ItemDecoration {

    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerState state) {
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        onDraw(canvas, parent, new RecyclerState(state));
    }
}
