/*
 * Shows a centred, cancelable five-star rating dialog whose star taps and submit button share one
 * rating count, captured from initializeViews by their click lambdas. Each star tap changes the
 * count and calls updateStars, which redraws the emoji, title and star images. Submit routes
 * ratings 3 to 5 to the listener's positive callback, routes 1 and 2 to the negative callback and
 * opens FeedbackActivity, then closes the dialog. Static companion helpers close a dialog or light
 * star rows built from other item lists.
 */
package com.raldavex.messenger.util

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.raldavex.messenger.R
import com.raldavex.messenger.activitys.FeedbackActivity

/**
 * The listener receives the submitted rating, from 1 to 5, through one of its two callbacks.
 */
class RateAllDialog(
    context: Context,
    themeResId: Int,
    private val listener: OnRatingSelectedListener
) : Dialog(context, themeResId) {

    interface OnRatingSelectedListener {
        fun onPositiveRatingSelected(rating: Int)
        fun onNegativeRatingSelected(rating: Int)
    } 

    init {
        setContentView(R.layout.dialog_rating_all)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window?.apply {
            setGravity(Gravity.CENTER)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, 
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // This must follow setContentView, because findViewById searches the layout that call
        // inflates.
        initializeViews()
        // Back dismisses the dialog and returns true, so the event is consumed; any other key
        // returns false and passes on.
        setOnKeyListener { dialog, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    dialog.dismiss()
                    true
                }
                else -> false
            }
        }
    }

    private fun initializeViews() {
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val ivThumb = findViewById<ImageView>(R.id.iv_thumb)
        val tvRating = findViewById<TextView>(R.id.tv_rating)
        val tvTitle = findViewById<TextView>(R.id.tv_title)

        val stars = listOf(
            findViewById<ImageView>(R.id.iv_star1),
            findViewById<ImageView>(R.id.iv_star2),
            findViewById<ImageView>(R.id.iv_star3),
            findViewById<ImageView>(R.id.iv_star4),
            findViewById<ImageView>(R.id.iv_star5)
        )

        // This starts at 0, meaning no star is chosen, and is read and written only by the star
        // and submit lambdas below.
        var currentRating = 0

        // Set default emoji
        ivThumb.setImageResource(R.drawable.rate_emoji_3)
        tvTitle.text = context.getString(R.string.thank_rate)

        // Setup star click listeners; tapping the selected star again clears the rating
        stars.forEachIndexed { index, star ->
            star?.setOnClickListener {
                // With rating 3, tapping the third star (index 2) clears the rating to 0, while
                // tapping the fifth (index 4) sets it to 5.
                currentRating = if (currentRating == index + 1) 0 else index + 1
                updateStars(ivThumb, tvTitle, stars, currentRating)
            }
        }

        // Setup submit button
        tvRating?.setOnClickListener {
            // With no star chosen, a toast appears and the dialog stays open.
            if (currentRating == 0) {
                Toast.makeText(context, context.getString(R.string.select_star_rating), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // After the zero check, the rating can only be 1 to 5, because star indices run from 0
            // to 4, so these branches cover every case.
            when (currentRating) {
                in 3..5 -> listener.onPositiveRatingSelected(currentRating)
                1, 2 -> {
                    listener.onNegativeRatingSelected(currentRating)
                    // The negative callback runs first, then FeedbackActivity starts with "drawer"
                    // set to "dialog" and "star" set to the rating.
                    context.startActivity(Intent(context, FeedbackActivity::class.java).putExtra("drawer","dialog").putExtra("star", currentRating))
                }
            }
            // This is reached after either branch, so any nonzero submit closes the dialog.
            dismiss()
        }

         ivClose?.setOnClickListener { dismiss() }
    }

    companion object {
        /** A click on the dialog's close view: the dialog closes. */
        @JvmStatic
        fun onRateClick(dialog: RateAllDialog, view: android.view.View) {
            dialog.dismiss()
        }

        /** A click on a row of the dialog that stands for nothing else: the dialog closes. */
        @JvmStatic
        fun handleClick(target: calbetec.ClickTarget?, dialog: RateAllDialog?, view: android.view.View?) {
            dialog?.dismiss()
        }

        /** A tap on a star of a rating row: the stars up to it light, the others go dark. */
        @JvmStatic
        fun onStarClicked(position: Int, item: calbetec.DragStart, imageView: ImageView, textView: TextView, dialog: RateAllDialog, items: List<*>, view: android.view.View?) {
            // Every item at or before the tapped index becomes selected. For example, position 2
            // selects items 0, 1 and 2 and clears the rest.
            items.forEachIndexed { index, any ->
                (any as calbetec.DragStart).selected = index <= position
            }
            // The icon follows the passed item's own selected flag, read after the loop has set
            // the flags.
            imageView.setImageResource(if (item.selected) R.drawable.ic_rate_selected else R.drawable.ic_rate_unselected)
            // A value of 2 or less shows the oh_no text; a value of 3 or more shows thank_rate.
            textView.text = dialog.context.getString(if (item.value <= 2) R.string.oh_no else R.string.thank_rate)
        }
    }

    private fun updateStars(
        ivThumb: ImageView,
    tvRating: TextView,
        stars: List<ImageView>,
        currentRating: Int
    ) {
        // Ratings 2 and 3 share one title, as do 4 and 5. The else branch handles 0, the cleared
        // rating, and resets the emoji to the neutral default with the opinion text.
        when (currentRating) {
            1 -> {
                ivThumb.setImageResource(R.drawable.rate_emoji_1)
                tvRating.text = context.getString(R.string.oh_no)
            }
            2 -> {
                ivThumb.setImageResource(R.drawable.rate_emoji_2)
                tvRating.text = context.getString(R.string.such_a)
            }
            3 -> {
                ivThumb.setImageResource(R.drawable.rate_emoji_3)
                tvRating.text = context.getString(R.string.such_a)
            }
            4 -> {
                ivThumb.setImageResource(R.drawable.rate_emoji_4)
                tvRating.text = context.getString(R.string.thank_rate)
            }
            5 -> {
                ivThumb.setImageResource(R.drawable.rate_emoji_5)
                tvRating.text = context.getString(R.string.thank_rate)
            }
            else -> {
                ivThumb.setImageResource(R.drawable.rate_emoji_3)
                tvRating.text = context.getString(R.string.opinion)
            }
        }

        // Update star images
        stars.forEachIndexed { index, star ->
            star.setImageResource(
                if (index < currentRating) {
                    // A star lights when its index is below the rating, so rating 3 lights indices
                    // 0 to 2 and rating 0 lights none.
                    R.drawable.ic_rate_selected
                } else {
                    R.drawable.ic_rate_unselected
                }
            )
        }
    }
}
