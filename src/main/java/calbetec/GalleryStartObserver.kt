package calbetec

import com.raldavex.messenger.All_ui.photos.Act__gallery

/**
 * Kind 0, the media viewer's first load: once the pager has the conversation's parts, it shows the
 * part the viewer was opened with (the activity's selected part id, extra "partId") at once,
 * without scrolling there (-1 when the part is not among them), and stops watching, so later
 * changes of the data don't move the pager. With no parts yet it stays registered.
 */
class GalleryStartObserver(val activity: Act__gallery, val kind: Int) : AdapterObserver() {

    override fun onChanged() {
        val adapter = activity.pagerAdapter
        if (adapter.itemCount <= 0) return
        val partId = activity.pageStateHolder.value as Long
        val position = (0 until adapter.itemCount).indexOfFirst { adapter.getItem(it)?.id == partId }
        activity.pagerGallery.setCurrentItem(position, false)
        adapter.unregisterAdapterDataObserver(this)
    }
}
