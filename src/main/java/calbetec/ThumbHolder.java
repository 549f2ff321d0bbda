/*
 * ViewHolder that stores the passed view as root and, in its constructor, looks up iv_thumbs,
 * checks it with Preconditions.checkNotNullExpressionValue, then casts it to ImageView.
 */
package calbetec;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.R;

public final class ThumbHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final ImageView thumb;

    public ThumbHolder(View view) {
        super(view);
        root = view;
        View image = view.findViewById(R.id.iv_thumbs);
        Preconditions.checkNotNullExpressionValue(image, "findViewById(...)");
        thumb = (ImageView) image;
    }
}
