/*
 * Builds a draggable overlay view that is shown through a WindowManager during a call. It fills
 * the overlay with the caller's contact name or a private-number label, a mute toggle, call type
 * text and shortcut buttons. At construction it inflates the layout for the chosen PopViewType and
 * orientation, binds the child views and installs a drag handler that moves the window by updating
 * windowParams. inflateLayout clears the existing children, so calling inflateLayout and then
 * bindViews rebuilds the view after currentViewType or isVertical changes. setupTouchListener must
 * then run again too, because its llWicMain target is replaced.
 */
package calbetec

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syledor.callerid.CallerIdSDKApplication
import com.syledor.callerid.extensions.ContextKt
import com.syledor.callerid.extensions.setSingleClickListener
import com.syledor.callerid.model.PopViewType
import com.raldavex.messenger.R

class FloatingCallInfoView(
    val viewContext: Context,
    val callDirection: Int,
    viewType: PopViewType,
    @JvmField val windowManager: WindowManager,
    var windowParams: WindowManager.LayoutParams
) : LinearLayout(viewContext) {
    // Read as fields by WindowDragListener and CaseDispatcher.
    @JvmField val context: Context = viewContext
    /**
     * This holds the same LayoutParams object that is passed as windowParams, so drag updates made
     * through windowParams show here as well, unless windowParams is reassigned.
     */
    @JvmField val layoutParams: WindowManager.LayoutParams = windowParams

    /**
     * Read only once at construction; a later preference change needs this field updated and the
     * layout re-inflated before it shows.
     */
    var isVertical = ContextKt.getPrefsHelper(viewContext).wicIsVertical

    var currentViewType: PopViewType = viewType

    /**
     * The order matters: bindViews looks up children that inflateLayout creates, and
     * setupTouchListener needs llWicMain to exist already.
     */
    init {
        inflateLayout()
        bindViews()
        setupTouchListener()
    }

    private fun setUpLogo(ivLogo: ImageView?) {
        ivLogo?.let {
            // The cast gives null when the application is not a CallerIdSDKApplication, and a logo
            // of 0 is not a valid resource id, so both cases fall back to the default icon.
            val logo = (viewContext.applicationContext as? CallerIdSDKApplication)?.getAppLogo()
            try {
                if (logo != null && logo != 0) {
                    // If a specific logo is provided, use it
                    it.setImageResource(logo)
                } else {
                    // Fallback to the host app's default icon
                    val appIcon = ContextKt.getDefaultAppIcon(viewContext)
                    if (appIcon != null) {
                        it.setImageDrawable(appIcon)
                    }
                }
            } catch (e: Exception) {
                // Silently ignore errors
            }
        }
    }

    fun inflateLayout() {
        // Clearing first stops repeated calls from stacking one inflated layout on top of another.
        this.removeAllViews()
        val layoutId = when (currentViewType) {
            PopViewType.CLASSIC -> R.layout.floating_ci_info_classic
            // Orientation affects only STANDARD; CLASSIC always uses its single layout.
            PopViewType.STANDARD -> if (isVertical) R.layout.floating_ci_info_v else R.layout.floating_ci_info
        }
        LayoutInflater.from(viewContext).inflate(layoutId, this, true)
    }

    fun bindViews() {
        findViewById<TextView>(R.id.tvPrivateNumber)?.let {
            // The literal "Unknown" is handled like a missing number, so it, null and empty all
            // show the private-number label.
            val phnNumber = ContextKt.getPrefsHelper(it.context).callPhoneNumber.takeIf { it != "Unknown" }
            it.text = if (phnNumber.isNullOrEmpty()) {
                it.context.getString(R.string.ci_private_number)
            } else {
                // If normalization returns null or no contact matches, the private-number label is
                // shown, so the raw number itself never appears here.
                val normalizedNumber = PhoneNumberUtils.normalizeNumber(phnNumber)
                if (normalizedNumber != null) {
                    ContextKt.getContactNameFromNumber(it.context, normalizedNumber) ?: it.context.getString(R.string.ci_private_number)
                } else
                    it.context.getString(R.string.ci_private_number)
            }
        }
        findViewById<ImageView>(R.id.ivMuteRingtoneMic)?.let { iv ->
            CallAudioState.refresh(viewContext)
            // Audio state is refreshed first so the icon matches the current state; callDirection
            // 1 controls ringtone volume, and any other value controls the microphone.
            val img = if (callDirection == 1) {
                if (CallAudioState.isVolumeOn) R.drawable.ci_volume else R.drawable.ci_volume_off
            } else {
                if (CallAudioState.isMicOn) R.drawable.ci_mic_on else R.drawable.ci_mic_off
            }
            findViewById<ImageView?>(R.id.ivMuteRingtoneMic)?.setImageResource(img)
            iv.setSingleClickListener {
                if (callDirection == 1) {
                    // The icon changes only inside the callback, so it follows the state that
                    // toggleVolume reports rather than assuming the toggle took effect.
                    CallAudioState.toggleVolume(iv.context) { enable ->
                        if (enable) {
                            iv.setImageResource(R.drawable.ci_volume)
                        } else {
                            iv.setImageResource(R.drawable.ci_volume_off)
                        }
                    }
                } else {
                    CallAudioState.toggleMic(iv.context) { enable ->
                        if (enable) {
                            iv.setImageResource(R.drawable.ci_mic_on)
                        } else {
                            iv.setImageResource(R.drawable.ci_mic_off)
                        }
                    }
                }
            }
        }
        findViewById<TextView>(R.id.tvCallType)?.let {
            it.text = CallTypeState.callTypeText
        }
        when (currentViewType) {
            PopViewType.CLASSIC -> {
                val close = findViewById<ImageView>(R.id.ivClosePop)
                close?.setSingleClickListener {
                    // The view is detached from the window before removePopup is called, so a
                    // click leaves no overlay on screen.
                    windowManager.removeView(this)
                    ServiceContainerKt.getWicHelper(context).removePopup(this)
                }
            }

            PopViewType.STANDARD -> {
                // In STANDARD layouts this button animates the view instead of closing it, so
                // STANDARD has no close action in this class.
                val close = findViewById<ImageView>(R.id.ivExpandShrink)
                close?.setSingleClickListener {
                    CallInfoAnimator.showAnimation(this, context)
                }
            }
        }
        val llLogo = findViewById<LinearLayout>(R.id.cvLogo)
        llLogo?.setSingleClickListener {
            ContextKt.openApp(context)
        }
        findViewById<ImageView>(R.id.ivMessage)?.setSingleClickListener {
            ContextKt.openMessages(context)
        }
        findViewById<ImageView>(R.id.ivReminder)?.setSingleClickListener {
            ContextKt.openReminder(context)
        }
        val ivLogo = findViewById<ImageView>(R.id.ivLogo)
        setUpLogo(ivLogo)
    }

    fun setupTouchListener() {
        val displayMetrics = viewContext.resources.displayMetrics
        // The lambda captures these locals, so the offsets set on ACTION_DOWN persist through the
        // MOVE events of the same gesture.
        var dX = 0f
        var dY = 0f
        var isDragging = false

        findViewById<View>(R.id.llWicMain)?.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Offset between the window's position and the finger, so the view keeps its
                    // grab point while dragging.
                    dX = windowParams.x - event.rawX
                    dY = windowParams.y - event.rawY
                    isDragging = false
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    isDragging = true
                    // Example: with the window at x=100 and a finger down at rawX=150, dX is -50.
                    // Moving the finger to rawX=400 puts the window at x=350, which keeps the
                    // 50-pixel grab offset.
                    var newX = event.rawX + dX
                    var newY = event.rawY + dY

                    // Clamp newX within the screen bounds (left and right edges)
                    if (newX < 0) newX = 0f
                    // Example: on a 1080-pixel-wide display with a 300-pixel-wide view, x is
                    // clamped to 0..780. If the view is wider than the screen, maxX is negative
                    // and x ends at that negative value.
                    val maxX = (displayMetrics.widthPixels - this.width).toFloat()
                    if (newX > maxX) newX = maxX

                    // Clamp newY within the screen bounds (top and bottom edges)
                    if (newY < 0) newY = 0f
                    val maxY = (displayMetrics.heightPixels - this.height).toFloat()
                    if (newY > maxY) newY = maxY

                    // Float positions are truncated to ints before the window layout is updated.
                    windowParams.x = newX.toInt()
                    windowParams.y = newY.toInt()
                    windowManager.updateViewLayout(this, windowParams)
                    true
                }

                MotionEvent.ACTION_UP -> {
                    // performClick runs the view's click handling, and returning false reports the
                    // up event as not consumed; ACTION_CANCEL and other actions leave the window
                    // where it is.
                    view.performClick()
                    false
                }

                else -> false
            }
        }
    }


}
