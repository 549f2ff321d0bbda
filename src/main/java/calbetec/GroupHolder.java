/*
 * Caches the five views of one group row so binding needs no repeated searches; the lookups run as
 * field initializers after super(view) sets itemView, and an id missing from the inflated layout
 * leaves its field null.
 */
package calbetec;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Qmsg_grp_avt;
import com.raldavex.messenger.general.Qu_msg_txtview;

// List item holder with group avatars, title, date, blocker and reason
public final class GroupHolder extends RecyclerView.ViewHolder {
    public final View root = itemView;
    public final Qmsg_grp_avt avatars = itemView.findViewById(R.id.con_avatars);
    public final Qu_msg_txtview titleView = itemView.findViewById(R.id.tv_title);
    public final Qu_msg_txtview dateView = itemView.findViewById(R.id.txt_date);
    public final Qu_msg_txtview blockerView = itemView.findViewById(R.id.txt_blocker);
    public final Qu_msg_txtview reasonView = itemView.findViewById(R.id.txt_reason);

    public GroupHolder(View view) {
        super(view);
    }
}
