package calbetec

/**
 * Passes a value on to a screen's view model, by kind: kind 1 shows or hides the media viewer's
 * bars (a GalleryViewModel) as the Boolean says.
 */
class ViewModelObserver(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : FunctionOneArg {

    override fun invoke(arg: Any?): Any? {
        val visible = arg as Boolean
        (target as GalleryViewModel).newState { copy(visible = visible) }
        return Unit
    }
}
