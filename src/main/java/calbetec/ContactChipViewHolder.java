/*
 * Caches a chip row's root, iv_avatar and txt_name views once per holder; the field initializers
 * run after super(view) assigns itemView, and a layout whose ids hold other view types makes the
 * casts throw ClassCastException.
 */
package calbetec;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Qmsg_avt_view;
import com.raldavex.messenger.general.Qu_msg_txtview;

// ViewHolder with an avatar and a name
public final class ContactChipViewHolder extends RecyclerView.ViewHolder {

    public final View root = itemView;
    public final Qmsg_avt_view avatar = (Qmsg_avt_view) itemView.findViewById(R.id.iv_avatar);
    public final Qu_msg_txtview nameView = (Qu_msg_txtview) itemView.findViewById(R.id.txt_name);

    public ContactChipViewHolder(View view) {
        super(view);
    }
}
