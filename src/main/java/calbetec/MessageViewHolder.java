/*
 * Caches every widget a message row can show, each found by id once in the constructor: body,
 * timestamp, status, avatar, SIM index, attachment list, file block, contact-card block, OTP text
 * and cancel progress. The fields are public and final so binding code reads them directly. An
 * inflated layout that lacks one of these ids leaves the matching field null.
 */
package calbetec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Img_qmsg_view;
import com.raldavex.messenger.general.Q_msg_tight_txt;
import com.raldavex.messenger.general.Qmsg_avt_view;
import com.raldavex.messenger.general.Qu_msg_txtview;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
	public final View view;
	public final LinearLayout llCopy;
	public final ImageView ivIcon;
	public final Img_qmsg_view ivThumbs;
	public final ImageView imgVideo;
	public final ImageView imgSim;
	/**
	 * ivProfile is bound to the iv_avatar id.
	 */
	public final Qmsg_avt_view ivProfile;
	
	public final Qu_msg_txtview tvSimIndex;
	public final Qu_msg_txtview txtSize;
	public final Qu_msg_txtview tvFilename;
	public final ConstraintLayout vCardBackground;
	public final Qu_msg_txtview txtName;
	public final ImageView imgCardAvatar;
	public final Qu_msg_txtview txtLabel;
	/**
	 * The img_cancel id must resolve to a ProgressBar. Any other widget type throws
	 * ClassCastException when the holder is constructed.
	 */
	public final ProgressBar imgCancel;
	public final Qu_msg_txtview txtTimeStamp;
	public final Q_msg_tight_txt txtOtp;
	public final ConstraintLayout fileBackground;
	
	public final RecyclerView rvAttachments;
	public final Q_msg_tight_txt txtBody;
	public final Qu_msg_txtview txtStatus;

	/**
	 * Lookups run on the row view passed to super, so they search only inside this one row.
	 */
	public MessageViewHolder(View view) {
		super(view);
		this.view = view;
		this.llCopy =  (this.view.findViewById ( R.id.ll_copy) ) ;
		this.ivProfile =  (this.view.findViewById ( R.id.iv_avatar) ) ;
		this.tvSimIndex = (this.view.findViewById ( R.id.tv_simIndex) ) ;
		this.txtTimeStamp =  (this.view.findViewById ( R.id.tv_time_stamp) )
		;
		this.rvAttachments = (this.view.findViewById ( R.id.rv_attachments) ) ;
		this.txtBody =  (this.view.findViewById ( R.id.txt_body) ) ;
		this.txtStatus = (this.view.findViewById ( R.id.txt_status) ) ;
		
		// File
		this.fileBackground = (this.view.findViewById ( R.id.fileBackground) ) ;
		this.txtSize =  (this.view.findViewById ( R.id.txt_size) ) ;
		this.tvFilename = (this.view.findViewById ( R.id.tv_filename) ) ;
		this.ivIcon =  (this.view.findViewById ( R.id.iv_icon) ) ;
		this.imgVideo = (this.view.findViewById ( R.id.img_video) ) ;
		this.ivThumbs =  (this.view.findViewById ( R.id.iv_thumbs) )
			;

		// v_Card
		this.vCardBackground =  (this.view.findViewById ( R.id.vCardBackground) )
			;
		this.txtName =  (this.view.findViewById ( R.id.txt_name) ) ;
		this.imgCardAvatar =  (this.view.findViewById ( R.id.img_Card_Avatar) )
				;
		this.txtLabel =  (this.view.findViewById ( R.id.txt_label) ) ;

		// txtOtp, imgCancel and imgSim are looked up last and belong to neither the file block nor
		// the card block.
		this.txtOtp =  (this.view.findViewById ( R.id.txt_otp) ) ;
		this.imgCancel =  (this.view.findViewById ( R.id.img_cancel) )
				;
		this.imgSim =  (this.view.findViewById ( R.id.img_sim) ) ;
	}
}
