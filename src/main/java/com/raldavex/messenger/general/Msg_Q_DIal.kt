package com.raldavex.messenger.general

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calbetec.FunctionOneArg
import com.raldavex.messenger.R

/**
 * A list dialog of choices; picking one closes it. The choices and their clicks are in [adapter].
 */
class Msg_Q_DIal(private val context: Context, val adapter: Item_adp_menu) {

    private var dialog: AlertDialog? = null

    var title: String? = null

    init {
        adapter.menuItemClicks.subscribe { dialog?.dismiss() }
    }

    fun setTitle(titleRes: Int) {
        title = if (titleRes == 0) null else context.getString(titleRes)
    }

    fun show(activity: Activity) {
        val layout = LayoutInflater.from(activity).inflate(R.layout.msg_q_dial, null)
        val titleView = layout.findViewById<TextView>(R.id.tv_title)
        titleView.text = title
        titleView.visibility = if (title.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        val list = layout.findViewById<RecyclerView>(R.id.rv_list)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        dialog = AlertDialog.Builder(activity).setView(layout).create().also { it.show() }
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    companion object {
        /** A picked choice handed to the action that handles it. */
        @JvmStatic
        fun handleSelection(action: FunctionOneArg, item: Any?) {
            action.invoke(item)
        }

        /** A choice (its index) was picked in the dialog: the dialog closes. */
        @JvmStatic
        fun showDialogFor(dialog: calbetec.DialogHost?, item: Int?): Any {
            dialog?.dismiss()
            return Unit
        }
    }
}
