/*
 * Adds a PhotoView, found under the image id, to the row view that ViewHolderBase keeps.
 */
package calbetec;

import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;
import com.raldavex.messenger.R;

public final class ImageViewHolder extends ViewHolderBase {
   public final PhotoView image;

   public ImageViewHolder(View view) {
      super(view);
      this.image = (PhotoView)view.findViewById(R.id.image);
   }
}
