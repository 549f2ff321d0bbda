package calbetec

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.raldavex.messenger.R
import com.raldavex.messenger.general.Img_qmsg_view
import com.raldavex.messenger.general.exts.Quick_color

/**
 * Shows an image or video part of a message as a thumbnail (a video gets a play mark); a tap emits
 * the part's id (the media viewer opens it).
 */
class ConversationMediaSource(private val colors: Quick_color, private val context: Context) : ItemBinder() {

    override fun getViewType(): Int = R.layout.itm_part_media

    override fun canBind(mmsPart: MmsPart): Boolean = mmsPart.type.startsWith("image") || mmsPart.type.startsWith("video")

    override fun bind(viewHolder: ViewHolder, mmsPart: MmsPart, message: Message2, primaryFlag: Boolean, secondaryFlag: Boolean) {
        val thumbnail = viewHolder.itemView.findViewById<Img_qmsg_view>(R.id.iv_thumbs)
        val video = viewHolder.itemView.findViewById<ImageView>(R.id.img_video)
        video.visibility = if (mmsPart.type.startsWith("video")) View.VISIBLE else View.GONE
        Glide.with(context).load(mmsPart.contentUri()).into(thumbnail)
        @Suppress("UNCHECKED_CAST")
        viewHolder.itemView.setOnClickListener { (subject as io.reactivex.subjects.Subject<Any>).onNext(mmsPart.id) }
    }

    override fun applyTheme(theme: Quick_color.Theme) = Unit
}
