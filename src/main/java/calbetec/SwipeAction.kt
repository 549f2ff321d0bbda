package calbetec

/** The two directions a conversation row can be swiped in. */
enum class SwipeAction {
    SWIPE_LEFT,
    SWIPE_RIGHT
}
