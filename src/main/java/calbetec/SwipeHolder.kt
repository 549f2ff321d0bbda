package calbetec

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.raldavex.messenger.R
import com.raldavex.messenger.general.exts.Quick_color
import com.raldavex.messenger.util.Pref_msg
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Swiping of the conversation rows: each direction does the action the settings give it (none
 * turns the direction off). A swipe emits (thread id, direction) on [swipes]; while the row moves,
 * the theme colour and the action's icon show behind it.
 */
class SwipeHolder(
    private val colors: Quick_color,
    val prefs: Pref_msg,
    private val context: Context
) : ItemTouchHelper.SimpleCallback(0, 0) {

    val swipes: Subject<ItemModel> = PublishSubject.create()

    /** The adapter whose row is redrawn after a swipe (the row comes back). */
    var adapter: RecyclerView.Adapter<*>? = null

    private val backgroundPaint = Paint()
    private val iconPaint = Paint()

    /** The settings' action for a direction. */
    fun actionFor(direction: SwipeAction): Int = when (direction) {
        SwipeAction.SWIPE_LEFT -> prefs.sms_swipe_Left.get() as Int
        SwipeAction.SWIPE_RIGHT -> prefs.sms_swipe_Right.get() as Int
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val right = if (actionFor(SwipeAction.SWIPE_RIGHT) == 0) 0 else ItemTouchHelper.RIGHT
        val left = if (actionFor(SwipeAction.SWIPE_LEFT) == 0) 0 else ItemTouchHelper.LEFT
        return right or left
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX != 0f) {
            val itemView = viewHolder.itemView
            val theme = colors.theme()
            backgroundPaint.color = theme.theme
            iconPaint.colorFilter = PorterDuffColorFilter(theme.textPrimary, PorterDuff.Mode.SRC_IN)
            val margin = 24 * context.resources.displayMetrics.density
            if (dX > 0) {
                c.drawRect(itemView.left.toFloat(), itemView.top.toFloat(), dX, itemView.bottom.toFloat(), backgroundPaint)
                iconFor(actionFor(SwipeAction.SWIPE_RIGHT))?.let { icon ->
                    c.drawBitmap(icon, itemView.left + margin, itemView.top + (itemView.height - icon.height) / 2f, iconPaint)
                }
            } else {
                c.drawRect(itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat(), backgroundPaint)
                iconFor(actionFor(SwipeAction.SWIPE_LEFT))?.let { icon ->
                    c.drawBitmap(icon, itemView.right - margin - icon.width, itemView.top + (itemView.height - icon.height) / 2f, iconPaint)
                }
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        swipes.onNext(ItemModel(viewHolder.itemId, direction))
        // The row goes back into place; the action decides what happens to it.
        adapter?.notifyItemChanged(viewHolder.bindingAdapterPosition)
    }

    /** The icon of a swipe action: 1 archive, 2 delete, 3 block, 4 call, 5 read, 6 unread. */
    private fun iconFor(action: Int): Bitmap? {
        val res = when (action) {
            1 -> R.drawable.archive_dtawer
            2 -> R.drawable.ic_delete
            3 -> R.drawable.ic_block_white
            4 -> R.drawable.ic_call
            5 -> R.drawable.ic_mark_read
            6 -> R.drawable.ic_mark_unread
            else -> return null
        }
        return ContextCompat.getDrawable(context, res)?.toBitmap()
    }
}
