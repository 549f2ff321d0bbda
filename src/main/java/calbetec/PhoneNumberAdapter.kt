package calbetec

import android.content.Context
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldavex.messenger.R
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The numbers of a contact in the number picker: the number and its type (mobile, home...). A tap
 * emits the number's id on [clicks] and marks it chosen.
 */
class PhoneNumberAdapter(private val context: Context) : RecyclerView.Adapter<AddressViewHolder>() {

    @JvmField
    val clicks: Subject<Long> = PublishSubject.create()

    /** The id of the chosen number. */
    var selectedItem: Long? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var data: List<PhoneNumber> = emptyList()
        set(value) {
            field = value
            selectedItem = value.firstOrNull { it.isDefault }?.id ?: value.firstOrNull()?.id
        }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.itm_phone_number, parent, false)
        val holder = AddressViewHolder(view)
        view.setOnClickListener {
            data.getOrNull(holder.bindingAdapterPosition)?.let { number ->
                selectedItem = number.id
                clicks.onNext(number.id)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val number = data[position]
        holder.address.text = number.address
        holder.type.text = ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.resources, number.type.toIntOrNull() ?: 0, number.type)
        holder.itemView.isActivated = number.id == selectedItem
    }
}
