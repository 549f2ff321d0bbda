package calbetec

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Makes the images a native ad's media view adds fill their space (centre crop, adjusted bounds).
 */
class MediaImageHierarchyListener : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View?, child: View?) {
        if (child is ImageView) {
            child.adjustViewBounds = true
            child.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
    }
}
