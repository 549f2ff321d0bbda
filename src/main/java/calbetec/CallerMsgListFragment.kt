package calbetec

/** The message list page of the caller-ID screen. */
typealias CallerMsgListFragment = SmsListFragment
