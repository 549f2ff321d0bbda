package com.raldavex.messenger.general

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ArrayRes
import calbetec.BaseDataAdapter
import calbetec.MenuViewHolder
import calbetec.SwitchClickListener
import com.raldavex.messenger.R
import com.raldavex.messenger.general.exts.Quick_color
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The rows of a choice dialog. A click emits the row's action id on [menuItemClicks]; the row of
 * [selectedItem] shows a check mark in the theme colour.
 */
class Item_adp_menu(private val context: Context, private val colors: Quick_color) :
    BaseDataAdapter<Item_adp_menu.MenuItem, MenuViewHolder>(0) {

    /** One choice: its title and the value it stands for. */
    data class MenuItem(val title: String, val actionId: Int)

    val menuItemClicks: Subject<Int> = PublishSubject.create()

    var selectedItem: Int? = null
        set(value) {
            val old = field
            field = value
            items.forEachIndexed { index, item ->
                if (item.actionId == old || item.actionId == value) notifyItemChanged(index)
            }
        }

    /** Rows from a titles array; their ids come from [values] (integers), or are their positions. */
    @JvmOverloads
    fun setData(@ArrayRes titles: Int, @ArrayRes values: Int = -1) {
        val titleArray = context.resources.getStringArray(titles)
        val valueArray = if (values != -1) context.resources.getIntArray(values) else null
        setData(ArrayList(titleArray.mapIndexed { index, title -> MenuItem(title, valueArray?.getOrNull(index) ?: index) }))
    }

    fun setSelectedItem(value: Int) {
        selectedItem = value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.itm_menu, parent, false)
        val holder = MenuViewHolder(view)
        holder.check.setColorFilter(colors.theme().theme)
        view.setOnClickListener(SwitchClickListener(14, holder, this))
        return holder
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        holder.check.visibility = if (item.actionId == selectedItem) View.VISIBLE else View.INVISIBLE
    }

    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean =
        (oldItem as MenuItem).actionId == (newItem as MenuItem).actionId

    companion object {
        /** A row click: its action id goes out on the adapter's clicks. */
        @JvmStatic
        fun handleClick(holder: MenuViewHolder?, adapter: Item_adp_menu?, view: View?) {
            if (holder == null || adapter == null) return
            val position = holder.bindingAdapterPosition
            if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return
            adapter.menuItemClicks.onNext(adapter.getItem(position).actionId)
        }
    }
}
