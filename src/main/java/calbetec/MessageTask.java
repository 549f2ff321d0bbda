/*
 * Runs one of two repository operations for a message id against the realm passed to visit. Kind 0
 * updates the message; any other kind stores it.
 */
package calbetec;

import com.raldavex.messenger.reposms.MessageRepositoryImpl;

public final class MessageTask implements ElementVisitor {
    public final int kind;
    public final int messageId;
    public final Message2 repository;

    public MessageTask(Message2 message2, int i, int i2) {
        this.kind = i2;
        this.repository = message2;
        this.messageId = i;
    }

    @Override
    public final void visit(Realm realm) {
        // The realm comes with each call and is not stored, so one task can run against any realm
        // it is given.
        switch (this.kind) {
            case 0:
                MessageRepositoryImpl.updateMessage(this.repository, this.messageId, realm);
                break;
            default:
                MessageRepositoryImpl.storeMessage(this.repository, this.messageId, realm);
                break;
        }
    }
}
