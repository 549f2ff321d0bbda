package calbetec

/** Loads the titles of the picker's groups. */
class ConversationLoader(@JvmField val contactsRepo: GroupHistorySource)
