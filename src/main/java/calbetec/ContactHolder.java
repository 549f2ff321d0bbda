/*
 * Caches a contact row's avatar, name, address and edit icon; root comes from BaseViewHolder, and
 * the lookups run after super(view) sets itemView. Each holder owns a PublishSubject, which passes
 * events only to observers already subscribed when they are emitted.
 */
package calbetec;

import android.view.View;
import android.widget.ImageView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Qmsg_avt_view;
import com.raldavex.messenger.general.Qu_msg_txtview;

import io.reactivex.subjects.PublishSubject;

public final class ContactHolder extends BaseViewHolder {
    public final Qmsg_avt_view avatar = itemView.findViewById(R.id.iv_avatar);
    public final Qu_msg_txtview nameView = itemView.findViewById(R.id.txt_name);
    public final Qu_msg_txtview addressView = itemView.findViewById(R.id.tv_address);
    public final ImageView editIcon = itemView.findViewById(R.id.img_edit);
    /**
     * The contacts tapped on this row.
     */
    public final PublishSubject<Object> clickSubject = PublishSubject.create();

    public ContactHolder(View view) {
        super(view);
    }
}
