package com.raldavex.messenger.general

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import calbetec.Contact2
import calbetec.Recipient

/**
 * A round avatar: the contact's photo when it has one, else the initial of the name on a colour
 * picked from the name, or a person sign for an unknown number.
 */
class Qmsg_avt_view @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val initial = TextView(context)
    val photo = ImageView(context)
    private val circle = GradientDrawable().apply { shape = GradientDrawable.OVAL }

    var name: String? = null
        private set
    var photoUri: String? = null
        private set

    init {
        background = circle
        clipToOutline = true
        initial.gravity = Gravity.CENTER
        initial.setTextColor(Color.WHITE)
        initial.textSize = 18f
        addView(initial, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        photo.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(photo, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        if (!isInEditMode) updateView()
    }

    fun setRecipient(recipient: Recipient?) {
        val contact = recipient?.contact
        setName(contact?.name, recipient?.address, contact?.photoUri)
    }

    fun setContact(contact: Contact2?) {
        setName(contact?.name, contact?.numbers?.firstOrNull()?.address, contact?.photoUri)
    }

    /** Shows [name] (or [address] when there is no name) and the photo at [photoUri] if any. */
    fun setName(name: String?, address: String?, photoUri: String?) {
        this.name = name?.takeIf { it.isNotBlank() } ?: address
        this.photoUri = photoUri
        updateView()
    }

    private fun updateView() {
        val label = name
        val first = label?.trim()?.firstOrNull()
        initial.text = when {
            first == null -> "?"
            first.isLetter() -> first.uppercaseChar().toString()
            else -> "#"
        }
        circle.setColor(colorFor(label))
        if (photoUri.isNullOrEmpty()) {
            photo.setImageDrawable(null)
            photo.visibility = GONE
        } else {
            photo.visibility = VISIBLE
            Glide.with(photo).load(Uri.parse(photoUri)).into(photo)
        }
    }

    companion object {
        private val COLORS = intArrayOf(
            0xFF1E88E5.toInt(), 0xFF43A047.toInt(), 0xFFE53935.toInt(), 0xFF8E24AA.toInt(),
            0xFFFB8C00.toInt(), 0xFF00897B.toInt(), 0xFF3949AB.toInt(), 0xFF6D4C41.toInt()
        )

        /** The same name always gets the same colour. */
        @JvmStatic
        fun colorFor(name: String?): Int = COLORS[Math.floorMod(name?.hashCode() ?: 0, COLORS.size)]
    }
}
