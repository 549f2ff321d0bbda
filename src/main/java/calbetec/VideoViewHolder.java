/*
 * Adds an ExoPlayer PlayerView, found under the img_video id, to the row view that ViewHolderBase
 * keeps.
 */
package calbetec;

import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;
import com.raldavex.messenger.R;

public final class VideoViewHolder extends ViewHolderBase {
   public final PlayerView player;

   public VideoViewHolder(View view) {
      super(view);
      this.player = (PlayerView)view.findViewById(R.id.img_video);
   }
}
