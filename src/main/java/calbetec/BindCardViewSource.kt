package calbetec

import android.content.Context
import android.content.res.ColorStateList
import android.widget.TextView
import com.raldavex.messenger.R
import com.raldavex.messenger.general.exts.Quick_color
import com.raldavex.messenger.general.exts.getDisplayName
import java.io.InputStreamReader

/**
 * Shows a contact-card part (vCard) of a message: the card's name and a label; a tap emits the
 * part's uri (the card opens in the contacts app).
 */
class BindCardViewSource(private val colors: Quick_color, private val context: Context) : ItemBinder() {

    private var theme: Quick_color.Theme? = null

    override fun getViewType(): Int = R.layout.itm_part_vcard

    override fun canBind(mmsPart: MmsPart): Boolean = mmsPart.type.equals("text/x-vcard", ignoreCase = true) || mmsPart.type.equals("text/vcard", ignoreCase = true)

    override fun bind(viewHolder: ViewHolder, mmsPart: MmsPart, message: Message2, primaryFlag: Boolean, secondaryFlag: Boolean) {
        val name = viewHolder.itemView.findViewById<TextView>(R.id.txt_name)
        val label = viewHolder.itemView.findViewById<TextView>(R.id.txt_label)
        val card = try {
            context.contentResolver.openInputStream(mmsPart.contentUri())?.use { ContactCardReader(InputStreamReader(it)).readNext() }
        } catch (e: Exception) {
            null
        }
        name.text = card?.getDisplayName() ?: context.getString(R.string.compose_contact_card)
        label.setText(R.string.compose_contact_card)
        theme?.takeIf { message.isMe() }?.let { viewHolder.itemView.backgroundTintList = ColorStateList.valueOf(it.theme) }
        @Suppress("UNCHECKED_CAST")
        viewHolder.itemView.setOnClickListener { (subject as io.reactivex.subjects.Subject<Any>).onNext(mmsPart.contentUri()) }
    }

    override fun applyTheme(theme: Quick_color.Theme) {
        this.theme = theme
    }
}
