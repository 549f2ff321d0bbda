package calbetec

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.raldavex.messenger.R
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The pages of the media viewer: an image page (zoomable) or a video page (with a player) for each
 * media part of the conversation. The players are kept so the screen can release them.
 */
class GalleryPagerAdapter(private val context: Context) : RealmCollectionAdapter<MmsPart, RecyclerView.ViewHolder>() {

    /** Taps on a page (the viewer shows or hides its bars). */
    val pageChanges: Subject<Any> = PublishSubject.create()

    /** The video players made for the pages. */
    val playerMutableSet: MutableSet<Any?> = mutableSetOf()

    fun setPages(pages: RealmResults<MmsPart>?) {
        @Suppress("UNCHECKED_CAST")
        updateData(pages as io.realm.OrderedRealmCollection<MmsPart>?)
    }

    override fun getItemViewType(position: Int): Int =
        if (getItem(position)?.type?.startsWith("video") == true) VIEW_TYPE_VIDEO else VIEW_TYPE_IMAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_VIDEO) {
            VideoViewHolder(inflater.inflate(R.layout.itm_gallery_video, parent, false))
        } else {
            ImageViewHolder(inflater.inflate(R.layout.itm_gallery_image, parent, false)).also { holder ->
                holder.image.setOnClickListener { pageChanges.onNext(Unit) }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val part = getItem(position) ?: return
        val uri: Uri = part.contentUri()
        when (holder) {
            is ImageViewHolder -> Glide.with(context).load(uri).into(holder.image)
            is VideoViewHolder -> {
                holder.player.player?.let { old ->
                    old.release()
                    playerMutableSet.remove(old)
                }
                val player = ExoPlayer.Builder(context).build()
                player.setMediaItem(MediaItem.fromUri(uri))
                player.prepare()
                holder.player.player = player
                playerMutableSet.add(player)
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_IMAGE = 0
        private const val VIEW_TYPE_VIDEO = 1
    }
}
