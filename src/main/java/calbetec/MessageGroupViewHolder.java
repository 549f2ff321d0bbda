/*
 * Holds the views of a message-group row (its attachments list, avatar group, recipients, date and
 * body), found once when the holder is built so binding code reads them from fields.
 */
package calbetec;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Qmsg_grp_avt;
import com.raldavex.messenger.general.Qu_msg_txtview;

public final class MessageGroupViewHolder extends RecyclerView.ViewHolder {

    public final View itemView;
    /**
     * A nested list inside the row; its adapter and layout manager are not set here.
     */
    public final RecyclerView attachmentsRecycler;
    public final Qmsg_grp_avt avatars;
    public final Qu_msg_txtview recipients;
    public final Qu_msg_txtview dateText;
    public final Qu_msg_txtview bodyText;

    public MessageGroupViewHolder(View view) {
        super(view);
        this.itemView = view;

        View findViewById = view.findViewById(R.id.rv_attachments);
        // Each lookup goes through Preconditions.checkNotNullExpressionValue before its cast, the
        // same step repeated for the four views below; a view of another class still fails at the
        // cast with ClassCastException.
        Preconditions.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.attachmentsRecycler = (RecyclerView) findViewById;

        View findViewById2 = view.findViewById(R.id.con_avatars);
        Preconditions.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.avatars = (Qmsg_grp_avt) findViewById2;

        View findViewById3 = view.findViewById(R.id.recipients);
        Preconditions.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.recipients = (Qu_msg_txtview) findViewById3;

        View findViewById4 = view.findViewById(R.id.txt_date);
        Preconditions.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.dateText = (Qu_msg_txtview) findViewById4;

        View findViewById5 = view.findViewById(R.id.txt_body);
        Preconditions.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.bodyText = (Qu_msg_txtview) findViewById5;
    }
}
