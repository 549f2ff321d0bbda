package calbetec

/** The screens' view model under the name some screens use for it. */
typealias ViewModel = BaseViewModel<*>
