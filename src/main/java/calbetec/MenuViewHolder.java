package calbetec;

import android.view.View;
import android.widget.ImageView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Qu_msg_txtview;

/**
 * A row of a choice list: its title and the check mark of the selected choice.
 */
public final class MenuViewHolder extends BaseViewHolder {
    public final Qu_msg_txtview title;
    public final ImageView check;

    public MenuViewHolder(View view) {
        super(view);
        this.title = view.findViewById(R.id.tv_title);
        this.check = view.findViewById(R.id.img_check);
    }
}
