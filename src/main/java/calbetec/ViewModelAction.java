/*
 * A zero-argument action bound to a ConversationViewModel2, with its behavior chosen by kind. Kind
 * 0 builds an observable of the view model's conversation, and the other kinds push a
 * ConversationMapper into newState and return Unit.
 */
package calbetec;

import kotlin.Unit;

import io.reactivex.Observable;

public final class ViewModelAction implements Producer {

    public ViewModelAction(ConversationViewModel2 conversationViewModel2, int i) {
        this.kind = i;
        this.model = conversationViewModel2;
    }

    public final int kind;
    public final ConversationViewModel2 model;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ConversationViewModel2 viewModel = model;
                // Loads the conversation for the stored id. Only values that pass the
                // ConversationMapper 26 filter and then the 27 filter are emitted, and consecutive
                // equal values are dropped, so subscribers see a value only when it differs from
                // the previous one.
                Observable conversation = AppScopeProvider.asObservable(viewModel.conversationRepo.loadAsyncConversation(viewModel.conversationId));
                ConversationMapper conversationMapper = new ConversationMapper(26);
                Observable filtered = conversation.filter(new CallbackAdapter2(conversationMapper, 12));
                ConversationMapper conversationMapper2 = new ConversationMapper(27);
                return filtered.filter(new CallbackAdapter2(conversationMapper2, 13)).distinctUntilChanged();
            case 1:
                ConversationMapper conversationMapper22 = new ConversationMapper(1);
                model.newState(conversationMapper22);
                return Unit.INSTANCE;
            case 2:
                ConversationMapper conversationMapper23 = new ConversationMapper(2);
                model.newState(conversationMapper23);
                return Unit.INSTANCE;
            // Kinds 1 and 2 use mappers 1 and 2, and every other kind, negatives included, applies
            // mapper 3.
            default:
                ConversationMapper conversationMapper24 = new ConversationMapper(3);
                model.newState(conversationMapper24);
                return Unit.INSTANCE;
        }
    }
}
