package calbetec;

import android.view.View;
import android.widget.ImageView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Qmsg_grp_avt;
import com.raldavex.messenger.general.Qu_msg_txtview;

/**
 * A row of the conversation list: avatar, name, last message, date, draft label, pin mark, unread
 * dot and the one-time-code copy button. The row itself shows the selection.
 */
public final class ConversationViewHolder extends BaseViewHolder {
    public final View selectionView;
    public final Qmsg_grp_avt avatarView;
    public final Qu_msg_txtview titleView;
    public final Qu_msg_txtview snippetView;
    public final Qu_msg_txtview timeView;
    public final Qu_msg_txtview draftView;
    public final ImageView pinnedView;
    public final ImageView unreadView;
    public final Qu_msg_txtview otpView;
    public final View copyOtpViewView;

    public ConversationViewHolder(View view) {
        super(view);
        this.selectionView = view;
        this.avatarView = view.findViewById(R.id.con_avatars);
        this.titleView = view.findViewById(R.id.tv_title);
        this.snippetView = view.findViewById(R.id.tv_snippet);
        this.timeView = view.findViewById(R.id.txt_date);
        this.draftView = view.findViewById(R.id.tv_draft);
        this.pinnedView = view.findViewById(R.id.iv_pinned);
        this.unreadView = view.findViewById(R.id.iv_unread);
        this.otpView = view.findViewById(R.id.tv_otp);
        this.copyOtpViewView = view.findViewById(R.id.ll_copy_otp);
    }
}
