package com.raldavex.messenger.general

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import calbetec.DialogClickListener2
import calbetec.FunctionOneArg
import com.raldavex.messenger.R

/**
 * A dialog with one text field: save hands the text to [listener], delete hands it an empty text,
 * cancel closes it.
 */
class Input_msg_txt_dialog(context: Activity, hint: String, val listener: (String) -> Unit) :
    AlertDialog(context) {

    /** The buttons' listener takes any value: the text goes on to [listener]. */
    private val textListener = object : FunctionOneArg {
        override fun invoke(arg: Any?): Any? {
            listener(arg as String)
            return Unit
        }
    }

    private val layout = LayoutInflater.from(context).inflate(R.layout.input_msg_txt_dialog, null)
    val field: EditText = layout.findViewById(R.id.et_field)

    init {
        field.hint = hint
        setView(layout)
        setButton(DialogInterface.BUTTON_NEUTRAL, context.getString(R.string.btn_cancel)) { _, _ -> }
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.btn_delete), DialogClickListener2(textListener, 2))
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.btn_save), DialogClickListener2(textListener, 2))
    }

    fun setText(text: String): Input_msg_txt_dialog {
        field.setText(text)
        return this
    }

    companion object {
        /** Save gives the field's text to the listener, delete an empty text. */
        @JvmStatic
        fun handleDialogClick(listener: FunctionOneArg, dialog: DialogInterface, which: Int) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> listener.invoke((dialog as Input_msg_txt_dialog).field.text.toString())
                DialogInterface.BUTTON_NEGATIVE -> listener.invoke("")
            }
        }
    }
}
