/*
 * Holds an address row's address and type text views, looked up once when the holder is built.
 */
package calbetec;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Qu_msg_txtview;
import com.raldavex.messenger.general.Qu_msg_txtviewNormal;

public final class AddressViewHolder extends RecyclerView.ViewHolder {

            public final View itemView;
    public final Qu_msg_txtviewNormal address;
    public final Qu_msg_txtview type;

    public AddressViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // A missing id leaves the field null, since casting null succeeds; a view of another class
        // throws ClassCastException.
        View findViewById = itemView.findViewById(R.id.tv_address);
        this.address = (Qu_msg_txtviewNormal) findViewById;
        View findViewById2 = itemView.findViewById(R.id.txt_type);
        this.type = (Qu_msg_txtview) findViewById2;
    }
}
