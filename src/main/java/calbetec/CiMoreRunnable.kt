package calbetec

/**
 * Work posted by the "more" page; [kind] 0 redraws the page once it is laid out.
 */
class CiMoreRunnable(private val fragment: CiMoreFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            fragment.view?.let {
                it.invalidate()
                it.requestLayout()
            }
        }
    }
}
