package calbetec

/** The conversation screen's view model under the name some of its callbacks use. */
typealias ConversationCreator = ComposeViewModel
