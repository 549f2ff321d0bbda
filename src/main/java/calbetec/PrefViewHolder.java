/*
 * ViewHolder whose root comes from BaseViewHolder and which caches the gr_Name view and the
 * ll_noti and ll_delete layouts, looked up after super(view) sets itemView.
 */
package calbetec;

import android.view.View;
import android.widget.LinearLayout;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Pref_view_msg;

public final class PrefViewHolder extends BaseViewHolder {
    public final Pref_view_msg prefView = (Pref_view_msg) itemView.findViewById(R.id.gr_Name);
    public final LinearLayout notiLayout = (LinearLayout) itemView.findViewById(R.id.ll_noti);
    public final LinearLayout deleteLayout = (LinearLayout) itemView.findViewById(R.id.ll_delete);

    public PrefViewHolder(View view) {
        super(view);
    }
}
