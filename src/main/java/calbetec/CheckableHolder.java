/*
 * ViewHolder for a checkable row that caches the iv_check image and tv_title text; the lookups run
 * in field initializers after super(view) has set itemView, once per holder.
 */
package calbetec;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Qu_msg_txtview;

public final class CheckableHolder extends RecyclerView.ViewHolder {
    public final View root = itemView;
    public final ImageView check = itemView.findViewById(R.id.iv_check);
    public final Qu_msg_txtview title = itemView.findViewById(R.id.tv_title);

    public CheckableHolder(View view) {
        super(view);
    }
}
