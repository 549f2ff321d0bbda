/*
 * Displays message parts by handing each one to an ItemBinder from the media, card-view and file
 * sources, tried in that order. getItemViewType returns the index of the first binder whose
 * canBind accepts the part. onCreateViewHolder inflates that binder's viewType layout, and
 * onBindViewHolder asks the same first match to bind. quickmodelmsg must be set before any bind,
 * and mergedEvents merges the binders' subjects into one stream.
 */
package calbetec

import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldavex.messenger.general.exts.Quick_color
import com.raldavex.messenger.general.exts.forwardTouches
import io.reactivex.Observable

class MultiTypeAdapter(
        colors: Quick_color,
        conbfile: ConversationFileSource,
        conbmedia: ConversationMediaSource,
        bindcardv: BindCardViewSource)
    : DataAdapter<PartItem, ViewHolder>() {
    private val viewTypeDelegates: List<ItemBinder>

    val mergedEvents: Observable<Any>
    var hasMore: Boolean = false

    var previousMessage: ContactRow? = null
    lateinit var quickmodelmsg: ContactRow
    var nextMessage: ContactRow? = null

    var headerHolder: ViewHolder? = null


    init {
        colors.theme()
        viewTypeDelegates = listOf(conbmedia,  bindcardv, conbfile)
        mergedEvents = Observable.merge(viewTypeDelegates.map { obj: ItemBinder -> obj.subject })
        hasMore = true
    }

    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        return viewTypeDelegates.indexOfFirst({ it.canBind(item.part) })
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val data = this.data[pos]


        // Example: at pos 0 the timestamp flag depends only on compareSender(previousMessage), and
        // at any later pos it is true. The SIM badge flag is false only when the part is last,
        // hasMore is false and compareSender(nextMessage) is false.
        val showSentTimestamp = quickmodelmsg.compareSender(previousMessage) || pos > 0
        val showSimBadge = quickmodelmsg.compareSender(nextMessage) || pos < this.data.size - 1 || hasMore
        val binder = viewTypeDelegates.firstOrNull({ it.canBind(data.part) })
        @Suppress("UNCHECKED_CAST")
        binder?.let {
            it.bind(holder, data.part, quickmodelmsg, showSentTimestamp, showSimBadge)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewTypeRes = viewTypeDelegates.getOrNull(viewType)?.viewType
                ?: 0
        val view = LayoutInflater.from(parent.context).inflate(viewTypeRes, parent, false)
        // When headerHolder exposes a touchTarget, touches on every new row are forwarded to it.
        headerHolder?.touchTarget?.let { view.forwardTouches(it) }
        return ViewHolder(view)
    }

}
