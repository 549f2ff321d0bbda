/*
 * ViewHolder caching a row's iv_thumbs image and txt_name text; the field initializers run after
 * super(view) sets itemView, so each lookup happens once per holder.
 */
package calbetec;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Qu_msg_txtview;

public final class ThumbNameHolder extends RecyclerView.ViewHolder {
    public final View root = itemView;
    public final ImageView thumb = itemView.findViewById(R.id.iv_thumbs);
    public final Qu_msg_txtview nameView = itemView.findViewById(R.id.txt_name);

    public ThumbNameHolder(View view) {
        super(view);
    }
}
