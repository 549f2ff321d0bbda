/*
 * Holds a row's Pref_view_radio, found under the txt_number id once in the constructor; a missing
 * id leaves the field null, a view of another class throws ClassCastException.
 */
package calbetec;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Pref_view_radio;

public final class RadioViewHolder extends RecyclerView.ViewHolder {

            public final View itemView;
    public final Pref_view_radio number;

    public RadioViewHolder(View itemView) {
        super(itemView);

        this.itemView = itemView;

        View findViewById = itemView.findViewById(R.id.txt_number);
        this.number = (Pref_view_radio) findViewById;
    }
}
