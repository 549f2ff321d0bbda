/*
 * Session task that runs one repository operation on a message against a Realm session. The
 * operation is chosen by kind: 0 inserts, 1 updates and any other value deletes.
 */
package calbetec;

import com.raldavex.messenger.reposms.MessageRepositoryImpl;

public final class MessageDispatcher implements SessionTask {
    public final int kind;
    public final Message2 target;

    public MessageDispatcher(Message2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handle(Realm session) {
        switch (kind) {
            case 0:
                MessageRepositoryImpl.insertMessage(target, session);
                return;
            case 1:
                MessageRepositoryImpl.updateMessage(target, session);
                return;
            // Any kind other than 0 or 1, including negative values, falls through to deletion.
            default:
                MessageRepositoryImpl.deleteMessage(target, session);
                return;
        }
    }
}
