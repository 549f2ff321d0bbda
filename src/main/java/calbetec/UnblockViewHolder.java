/*
 * Holds an unblock row's icon and number text view, found once in the constructor; a missing id
 * leaves a field null, and a view of another class throws ClassCastException.
 */
package calbetec;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Qu_msg_txtview;

public final class UnblockViewHolder extends RecyclerView.ViewHolder {

            public final View itemView;
    public final ImageView unblockIcon;
    public final Qu_msg_txtview number;

    public UnblockViewHolder(View itemView) {
        super(itemView);

        this.itemView = itemView;

        View findViewById = itemView.findViewById(R.id.iv_unblock);
        this.unblockIcon = (ImageView) findViewById;

        View findViewById2 = itemView.findViewById(R.id.txt_number);
        this.number = (Qu_msg_txtview) findViewById2;
    }
}
