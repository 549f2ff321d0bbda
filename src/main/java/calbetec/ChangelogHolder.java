/*
 * ViewHolder for one changelog row; its field initializers run after super(view) sets itemView, so
 * the changelogItem text view is found once per holder.
 */
package calbetec;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Qu_msg_txtview;

public final class ChangelogHolder extends RecyclerView.ViewHolder {
    public final View root = itemView;
    public final Qu_msg_txtview changelogText = itemView.findViewById(R.id.changelogItem);

    public ChangelogHolder(View view) {
        super(view);
    }
}
