/*
 * Runs a message operation inside a Realm session for one message id. Kind 0 calls
 * MessageRepositoryImpl.handleMessageInSession, and any other kind calls
 * handleMessageInSessionAlternate, both with the stored ErrorHolder and id.
 */
package calbetec;

import com.raldavex.messenger.reposms.MessageRepositoryImpl;

public final class MessageRepositoryCallback implements SessionVisitor {
    public final int kind;
    public final ErrorHolder repository;
    public final long messageId;

    public MessageRepositoryCallback(ErrorHolder repository, long messageId, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.messageId = messageId;
    }

    @Override
    public final void visit(Realm session) {
        switch (this.kind) {
            case 0:
                MessageRepositoryImpl.handleMessageInSession(this.repository, this.messageId, session);
                return;
            default:
                MessageRepositoryImpl.handleMessageInSessionAlternate(this.repository, this.messageId, session);
        }
    }
}
