package calbetec

import android.content.Context
import android.provider.OpenableColumns
import android.text.format.Formatter
import android.widget.TextView
import com.raldavex.messenger.R
import com.raldavex.messenger.general.exts.Quick_color

/**
 * Shows any other part of a message (a file): its name and size; a tap emits the part's id (the
 * file is saved and opened).
 */
class ConversationFileSource(private val colors: Quick_color, private val context: Context) : ItemBinder() {

    override fun getViewType(): Int = R.layout.itm_part_file

    /** Every part that is not the message's text or its layout. */
    override fun canBind(mmsPart: MmsPart): Boolean = !mmsPart.type.startsWith("text/plain") && mmsPart.type != "application/smil"

    override fun bind(viewHolder: ViewHolder, mmsPart: MmsPart, message: Message2, primaryFlag: Boolean, secondaryFlag: Boolean) {
        val fileName = viewHolder.itemView.findViewById<TextView>(R.id.tv_filename)
        val size = viewHolder.itemView.findViewById<TextView>(R.id.txt_size)
        fileName.text = mmsPart.name ?: mmsPart.type
        val bytes = try {
            context.contentResolver.query(mmsPart.contentUri(), arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getLong(0) else null
            }
        } catch (e: Exception) {
            null
        }
        size.text = bytes?.let { Formatter.formatShortFileSize(context, it) }
        @Suppress("UNCHECKED_CAST")
        viewHolder.itemView.setOnClickListener { (subject as io.reactivex.subjects.Subject<Any>).onNext(mmsPart.id) }
    }

    override fun applyTheme(theme: Quick_color.Theme) = Unit
}
