/*
 * Holds the views of one group row for a RecyclerView: icon, group avatar, title, subtitle, a
 * nested numbers list and an index label. Each view is looked up once by id when the holder is
 * built, so binding code can reuse it.
 */
package calbetec;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Qmsg_grp_avt;
import com.raldavex.messenger.general.Qu_msg_txtview;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
	public final AppCompatImageView ivIcon;
	public final Qmsg_grp_avt ivAvatar;
	public final Qu_msg_txtview tvTitle;
	public final Qu_msg_txtview subtitle;
	public final RecyclerView rvNumbers;
	public final Qu_msg_txtview txtIndex;
	public final View view;

	/**
	 * Each field is found by id inside the given row view. A missing id leaves its field null, and
	 * a widget of another type fails with ClassCastException here.
	 */
	public GroupViewHolder(View view) {
		super(view);
		this.view = view;
		this.ivIcon = (AppCompatImageView)
				(this.view.findViewById ( R.id.iv_icon) );
		this.ivAvatar = (this.view.findViewById ( R.id.iv_avatar) ) ;
		this.tvTitle = (this.view.findViewById ( R.id.tv_title) ) ;
		this.subtitle = (this.view.findViewById ( R.id.subtitle) ) ;
		this.rvNumbers = (this.view.findViewById ( R.id.rv_numbers) ) ;
		this.txtIndex =  (this.view.findViewById ( R.id.txt_index) )
				;
	}
}
