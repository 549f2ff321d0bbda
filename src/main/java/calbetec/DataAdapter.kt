package calbetec

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter over a plain list: setting data redraws the rows.
 */
abstract class DataAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var data: List<T> = emptyList()
        set(value) {
            if (field === value) return
            field = value
            notifyDataSetChanged()
        }

    fun getItem(position: Int): T = data[position]

    override fun getItemCount(): Int = data.size
}
