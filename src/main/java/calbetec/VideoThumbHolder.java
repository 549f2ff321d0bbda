/*
 * Caches a shaped iv_thumbs image and the img_video icon; root comes from BaseViewHolder, and the
 * lookups run once after super(view).
 */
package calbetec;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.raldavex.messenger.R;

public final class VideoThumbHolder extends BaseViewHolder {
    public final ShapeableImageView thumb = itemView.findViewById(R.id.iv_thumbs);
    public final ImageView videoIcon = itemView.findViewById(R.id.img_video);

    public VideoThumbHolder(View view) {
        super(view);
    }
}
