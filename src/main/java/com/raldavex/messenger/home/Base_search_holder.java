package com.raldavex.messenger.home;

import android.view.View;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Qmsg_grp_avt;
import com.raldavex.messenger.general.Qu_msg_txtview;

import calbetec.BaseViewHolder;

/**
 * A row of the search results: avatar, name, date and the match (the last message, or how many
 * messages matched).
 */
public final class Base_search_holder extends BaseViewHolder {
    public final Qmsg_grp_avt avatars;
    public final Qu_msg_txtview title;
    public final Qu_msg_txtview date;
    public final Qu_msg_txtview snippet;

    public Base_search_holder(View view) {
        super(view);
        this.avatars = view.findViewById(R.id.con_avatars);
        this.title = view.findViewById(R.id.tv_title);
        this.date = view.findViewById(R.id.txt_date);
        this.snippet = view.findViewById(R.id.tv_snippet);
    }
}
