/*
 * Maps a fixed case number to one action on a ConversationViewModel2: pushing a new state,
 * navigating, reading or saving through repositories, or sending a request through a message
 * source. Cases that read data return it; the rest return Unit.
 */
package calbetec

// Runs one of several view-model callbacks; caseIndex selects which one.
class ReminderCallbackDispatcher(
    private val owner: ConversationViewModel2,
    private val caseIndex: Int,
) : FunctionOneArg {
    /**
     * Any caseIndex outside 0 to 16 falls to else, which sends the same read request as case 16
     * but with callback case 2 instead of 1. Cases 1, 8, 9 and 15 cast arg to a non-null type and
     * fail on null or a wrong type, while cases 10, 13 and 14 accept null.
     */
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> { owner.newState(ConversationMapper(28)); Unit }
        1 -> { owner.navigator.makePhoneCall(arg as String); Unit }
        2 -> { owner.newState(ConversationMapper(22)); Unit }
        3 -> owner.messageRepo.get_smMessages(owner.conversationId)
        4 -> { owner.newState(ConversationMapper(24)); Unit }
        5 -> owner.messageRepo.get_UnreadMessages(owner.conversationId)
        6 -> { owner.newState(ConversationMapper(29)); Unit }
        7 -> owner.messageRepo.get_UnreadMessages(owner.conversationId).map { message -> message.id }
        // Produces the MessageBatch type that case 9 casts its argument to.
        8 -> MessageBatch(arg as List<*>, owner.conversationId)
        9 -> { owner.unreadMessageSource.send(arg as MessageBatch, ViewModelCallback(owner, 3)); Unit }
        10 -> { owner.newState(StringStateReducer(arg as String?, 8)); Unit }
        11 -> { owner.navigator.showConversation(owner.conversationId); Unit }
        12 -> { owner.newState(ConversationMapper(23)); Unit }
        13 -> { owner.newState(BooleanStateUpdater(arg as Boolean?, 17)); Unit }
        14 -> { owner.newState(StringStateReducer(arg as String?, 9)); Unit }
        15 -> { owner.conversationRepo.loadsaveDraft(owner.conversationId, arg as String); Unit }
        16 -> { owner.readMessageSource.send(CommonHelpers.paramsOf(owner.conversationId), ViewModelCallback(owner, 1)); Unit }
        else -> { owner.readMessageSource.send(CommonHelpers.paramsOf(owner.conversationId), ViewModelCallback(owner, 2)); Unit }
    }
}
