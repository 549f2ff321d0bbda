package calbetec

import android.app.Activity

/**
 * Presenter of a caller-ID screen: the screen it works for.
 */
class CallerPresenter(val activity: Activity)
