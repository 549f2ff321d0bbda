/*
 * A RecyclerView decoration that keeps a DecorationHost and, in onDraw, acts only when the list
 * uses both a GridAdapter and a GridLayoutManager.
 */
package calbetec;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridDecoration extends RecyclerDecoration {
	public final DecorationHost host;

	public GridDecoration(DecorationHost callback2) {
		this.host = callback2;
		ObjectChecks.check(null);
		ObjectChecks.check(null);
	}

	@Override
	public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerState state) {
		// Both type checks must pass before the casts below, so any other adapter or layout
		// manager leaves onDraw with nothing drawn.
		if ((parent.getAdapter() instanceof GridAdapter) && (parent.getLayoutManager() instanceof GridLayoutManager)) {
			GridAdapter previewAdapter = (GridAdapter) parent.getAdapter();
			GridLayoutManager customGridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
			host.getClass();
			throw null;
		}
	}
}
